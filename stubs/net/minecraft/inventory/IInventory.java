/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
    int func_70302_i_();

    ItemStack func_70301_a(int index);
}
