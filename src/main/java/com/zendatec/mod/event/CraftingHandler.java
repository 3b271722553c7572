/*
 * Fills in the alloy composition that the plain recipes registered here cannot carry.
 * registerCraftingRecipes adds shapeless blends of two to four metal ingots and shaped tool
 * patterns under the arbitraryalloy namespace. onItemCrafted then inspects the crafting grid after
 * a craft and routes on the result item. An ingot result gets the normalized sum of every composed
 * ingot in the grid. An IAlloyTool result copies the composition of the first composed ingot, but
 * only when the grid holds nothing except such ingots and sticks, and results matching neither
 * case are left untouched.
 */
package com.zendatec.mod.event;

import com.zendatec.mod.composition.MetalComposition;
import com.zendatec.mod.item.IAlloyTool;
import com.zendatec.mod.item.ItemMetalIngot;
import com.zendatec.mod.item.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Handles crafting logic: composition blending and tool composition setting.
 */
public class CraftingHandler {

    @SubscribeEvent
    public void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
        // The cast assumes the crafting inventory is an InventoryCrafting; any other type throws
        // ClassCastException before either branch runs.
        InventoryCrafting craftMatrix = (InventoryCrafting) event.craftMatrix;
        ItemStack result = event.crafting;

        // Handle crafting of metallurgy alloy ingots (blending logic)
        if (result.func_77973_b() == ModItems.metalIngot) {
            handleBlendingCrafting(craftMatrix, result);
        }
        // Handle crafting of alloy tools (inherit composition)
        else if (result.func_77973_b() instanceof IAlloyTool) {
            handleToolCrafting(craftMatrix, result);
        }
    }

    /**
     * Scans every grid slot. Ingots without a composition are neither collected nor counted, so a
     * two-ingot grid with one bare ingot leaves the result as the recipe made it.
     */
    private void handleBlendingCrafting(InventoryCrafting craftMatrix, ItemStack result) {
        List<MetalComposition> comps = new ArrayList<>();
        int count = 0;

        for (int i = 0; i < craftMatrix.func_70302_i_(); i++) {
            ItemStack stack = craftMatrix.func_70301_a(i);
            if (!stack.func_190926_b() && stack.func_77973_b() == ModItems.metalIngot) {
                if (ItemMetalIngot.hasComposition(stack)) {
                    comps.add(ItemMetalIngot.getComposition(stack));
                    count++;
                }
            }
        }

        // Example: {COPPER 1.0} and {COPPER 0.5, TIN 0.5} sum to COPPER 1.5 and TIN 0.5 before
        // normalize runs.
        if (count >= 2) {
            // Sums the compositions and normalizes the sum, so every ingot counts equally.
            MetalComposition avg = new MetalComposition();
            for (MetalComposition comp : comps) {
                comp.getComposition().forEach((metal, fraction) ->
                        avg.getComposition().merge(metal, fraction, Double::sum));
            }
            avg.normalize();
            // The blend goes into a fresh compound rather than into the result's existing tag,
            // unlike handleToolCrafting, which reuses it.
            NBTTagCompound tag = new NBTTagCompound();
            avg.writeToNBT(tag);
            result.func_77982_d(tag);
        }
    }

    /**
     * Every non-empty slot must be a composed ingot or a stick. A bare ingot without a
     * composition, or any other item, falls to the else branch and returns with nothing written.
     * firstIngot is the composed ingot with the lowest slot index, so it alone decides the tool's
     * composition, and the later ingots are only counted.
     */
    private void handleToolCrafting(InventoryCrafting craftMatrix, ItemStack result) {
        // The tool only receives a composition if its metal parts are
        // metallurgy alloy ingots that carry a composition.

        ItemStack firstIngot = null;
        int ingotCount = 0;

        for (int i = 0; i < craftMatrix.func_70302_i_(); i++) {
            ItemStack stack = craftMatrix.func_70301_a(i);
            if (stack.func_190926_b()) continue;

            // Check if it's a metallurgy ingot
            if (stack.func_77973_b() == ModItems.metalIngot && ItemMetalIngot.hasComposition(stack)) {
                if (firstIngot == null) {
                    firstIngot = stack;
                }
                ingotCount++;
            }
            // Sticks are allowed (part of the recipe)
            else if (stack.func_77973_b() == Items.field_151055_y) {
                // OK - sticks are required
            }
            // Any other item leaves the result without a composition
            else {
                return;
            }
        }

        // Must have at least 2 alloy ingots
        if (firstIngot != null && ingotCount >= 2) {
            // Reached only with two or more composed ingots. The shovel pattern holds one ingot,
            // so a shovel never gets a composition here, while the other four patterns hold two or
            // three.
            MetalComposition comp = ItemMetalIngot.getComposition(firstIngot);
            // The existing tag is reused and created only when absent, so other keys already on
            // the result stay alongside the written composition.
            NBTTagCompound tag = result.func_77978_p();
            if (tag == null) {
                tag = new NBTTagCompound();
            }
            comp.writeToNBT(tag);
            result.func_77982_d(tag);
        }
    }

    /**
     * Each shapeless blend returns as many ingots as it consumes (2, 3 or 4), so blending never
     * changes the ingot count. The null argument leaves the recipes without a group.
     */
    public static void registerCraftingRecipes() {
        // Register shapeless blending recipes (2, 3, and 4 ingot versions)
        GameRegistry.addShapelessRecipe(
                new ResourceLocation("arbitraryalloy", "blend_ingots2"),
                null,
                new ItemStack(ModItems.metalIngot, 2),
                Ingredient.func_193367_a(ModItems.metalIngot),
                Ingredient.func_193367_a(ModItems.metalIngot)
        );

        GameRegistry.addShapelessRecipe(
                new ResourceLocation("arbitraryalloy", "blend_ingots3"),
                null,
                new ItemStack(ModItems.metalIngot, 3),
                Ingredient.func_193367_a(ModItems.metalIngot),
                Ingredient.func_193367_a(ModItems.metalIngot),
                Ingredient.func_193367_a(ModItems.metalIngot)
        );

        GameRegistry.addShapelessRecipe(
                new ResourceLocation("arbitraryalloy", "blend_ingots4"),
                null,
                new ItemStack(ModItems.metalIngot, 4),
                Ingredient.func_193367_a(ModItems.metalIngot),
                Ingredient.func_193367_a(ModItems.metalIngot),
                Ingredient.func_193367_a(ModItems.metalIngot),
                Ingredient.func_193367_a(ModItems.metalIngot)
        );

        // Register tool crafting recipes
        // These make tools that inherit the composition of the first ingot they find

        registerToolRecipe("alloy_sword", ModItems.alloySword,
                " I ",
                " I ",
                " S ",
                'I', ModItems.metalIngot,
                'S', Items.field_151055_y
        );

        registerToolRecipe("alloy_pickaxe", ModItems.alloyPickaxe,
                "III",
                " S ",
                " S ",
                'I', ModItems.metalIngot,
                'S', Items.field_151055_y
        );

        registerToolRecipe("alloy_axe", ModItems.alloyAxe,
                "II ",
                "IS ",
                " S ",
                'I', ModItems.metalIngot,
                'S', Items.field_151055_y
        );

        registerToolRecipe("alloy_shovel", ModItems.alloyShovel,
                " I ",
                " S ",
                " S ",
                'I', ModItems.metalIngot,
                'S', Items.field_151055_y
        );

        registerToolRecipe("alloy_hoe", ModItems.alloyHoe,
                "II ",
                " S ",
                " S ",
                'I', ModItems.metalIngot,
                'S', Items.field_151055_y
        );
    }

    /**
     * Forwards one three-row pattern and two key/item pairs to addShapedRecipe. It produces a
     * single result item with no group, named in the arbitraryalloy namespace.
     */
    private static void registerToolRecipe(String name, Item result,
                                           String row1, String row2, String row3,
                                           char ingotKey, Object ingotItem,
                                           char stickKey, Object stickItem) {
        GameRegistry.addShapedRecipe(
                new ResourceLocation("arbitraryalloy", name),
                null,
                new ItemStack(result),
                row1, row2, row3,
                ingotKey, ingotItem,
                stickKey, stickItem
        );
    }
}
