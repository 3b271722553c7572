/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** The furnace's recipes: input stack to output stack; an input of metadata 32767 stands for any metadata. */
public class FurnaceRecipes {
    private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
    private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<>();

    private FurnaceRecipes() {
        // The game's own ore recipes, which the mod replaces.
        func_151394_a(new ItemStack(Item.func_150898_a(Blocks.field_150366_p), 1, 32767), new ItemStack(Items.field_151042_j), 0.7F);
        func_151394_a(new ItemStack(Item.func_150898_a(Blocks.field_150352_o), 1, 32767), new ItemStack(Items.field_151043_k), 1.0F);
    }

    public static FurnaceRecipes func_77602_a() {
        return INSTANCE;
    }

    /** addSmeltingRecipe; nothing in the stand-in reads the experience. */
    public void func_151394_a(ItemStack input, ItemStack output, float experience) {
        smeltingList.put(input, output);
    }

    /** getSmeltingResult: the output for the first input of the same item and metadata, else an empty stack. */
    public ItemStack func_151395_a(ItemStack stack) {
        for (Map.Entry<ItemStack, ItemStack> entry : smeltingList.entrySet()) {
            ItemStack input = entry.getKey();
            if (input.func_77973_b() == stack.func_77973_b()
                    && (input.func_77960_j() == 32767 || input.func_77960_j() == stack.func_77960_j())) {
                return entry.getValue();
            }
        }
        return ItemStack.field_190927_a;
    }

    public Map<ItemStack, ItemStack> func_77599_b() {
        return smeltingList;
    }
}
