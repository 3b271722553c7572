/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** 36 main slots (the first nine the hotbar), then four armour slots, then the off hand. */
public class InventoryPlayer implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    /** The selected hotbar slot. */
    public int field_70461_c;
    private final List<NonNullList<ItemStack>> all = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);

    public ItemStack func_70448_g() {
        return field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
    }

    @Override
    public int func_70302_i_() {
        return field_70462_a.size() + field_70460_b.size() + field_184439_c.size();
    }

    @Override
    public ItemStack func_70301_a(int index) {
        for (List<ItemStack> list : all) {
            if (index < list.size()) return list.get(index);
            index -= list.size();
        }
        return ItemStack.field_190927_a;
    }
}
