/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
    private final IInventory inventory;
    private final int index;

    public Slot(IInventory inventory, int index) {
        this.inventory = inventory;
        this.index = index;
    }

    public ItemStack func_75211_c() {
        return inventory.func_70301_a(index);
    }
}
