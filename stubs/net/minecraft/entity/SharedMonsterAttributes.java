/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
    public static final IAttribute field_111264_e = () -> "generic.attackDamage";
    public static final IAttribute field_188790_f = () -> "generic.attackSpeed";
}
