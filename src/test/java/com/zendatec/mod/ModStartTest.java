/*
 * Runs after ModTestBase has loaded the mod on the client side, and checks that the proxy,
 * registry sizes, named recipes, ore smelting and config file are in place.
 */
package com.zendatec.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.google.common.collect.Iterables;
import com.zendatec.mod.block.ModBlocks;
import com.zendatec.mod.item.ModItems;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class ModStartTest extends ModTestBase {

    @Test
    public void startRegistersOresItemsRecipesSmeltingAndConfig() {
        // Loading with Side.CLIENT must have produced the client proxy, which also registers the
        // tooltip handler.
        assertTrue(ArbitraryAlloyMod.proxy instanceof ClientProxy);
        assertEquals(12, Iterables.size(ForgeRegistries.BLOCKS));
        assertEquals(18, Iterables.size(ForgeRegistries.ITEMS));
        for (String name : new String[] {"blend_ingots2", "blend_ingots3", "blend_ingots4",
                "alloy_sword", "alloy_pickaxe", "alloy_axe", "alloy_shovel", "alloy_hoe"}) {
            // The recipe name is passed as the assertion message, so a failure names the missing
            // recipe.
            assertTrue(name, ForgeRegistries.RECIPES.containsKey(new ResourceLocation(ArbitraryAlloyMod.MODID, name)));
        }
        // The furnace recipe only yields the plain ingot item; its composition is added later, by
        // the smelted event that ModTestBase.smelt posts.
        for (Block ore : ModBlocks.getAllBlocks()) {
            ItemStack out = FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(Item.func_150898_a(ore)));
            assertEquals(ModItems.metalIngot, out.func_77973_b());
        }
        assertTrue(CONFIG_FILE.isFile());
    }
}
