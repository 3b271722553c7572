/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** A fixed number of slots, empty at first. */
public class InventoryBasic implements IInventory {
    private final NonNullList<ItemStack> stacks;

    public InventoryBasic(int slotCount) {
        stacks = NonNullList.func_191197_a(slotCount, ItemStack.field_190927_a);
    }

    @Override
    public int func_70302_i_() {
        return stacks.size();
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return stacks.get(index);
    }

    public void func_70299_a(int index, ItemStack stack) {
        stacks.set(index, stack);
    }
}
