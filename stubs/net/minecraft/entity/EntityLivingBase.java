/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    public EntityLivingBase(World world) {
        super(world);
    }

    public ItemStack func_184614_ca() {
        return ItemStack.field_190927_a;
    }

    public ItemStack func_184592_cb() {
        return ItemStack.field_190927_a;
    }
}
