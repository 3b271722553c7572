/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraft.inventory;

/** A crafting grid, its slots row by row. */
public class InventoryCrafting extends InventoryBasic {
    public InventoryCrafting(int width, int height) {
        super(width * height);
    }
}
