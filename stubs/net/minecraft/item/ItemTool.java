/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraft.item;

public class ItemTool extends Item {
    protected ItemTool(Item.ToolMaterial material) {
        maxDamage = material.maxUses;
        maxStackSize = 1;
    }
}
