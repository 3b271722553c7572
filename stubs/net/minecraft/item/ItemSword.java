/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraft.item;

public class ItemSword extends ItemTool {
    private final float attackDamage;

    public ItemSword(Item.ToolMaterial material) {
        super(material);
        attackDamage = 3.0F + material.attackDamage;
    }

    public float func_150931_i() {
        return attackDamage;
    }
}
