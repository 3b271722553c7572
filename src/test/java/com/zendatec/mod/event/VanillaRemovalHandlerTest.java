/*
 * Checks how the mod handles vanilla iron and gold: matching recipes are removed in postInit while
 * others and the mod's own recipes stay, furnace results become composition ingots, and missing
 * mappings for removed vanilla items are ignored.
 */
package com.zendatec.mod.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import com.zendatec.mod.ArbitraryAlloyMod;
import com.zendatec.mod.ModTestBase;
import com.zendatec.mod.composition.EnumMetal;
import com.zendatec.mod.item.ItemMetalIngot;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent.MissingMappings;
import net.minecraftforge.event.RegistryEvent.MissingMappings.Action;
import net.minecraftforge.event.RegistryEvent.MissingMappings.Mapping;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class VanillaRemovalHandlerTest extends ModTestBase {

    @Test
    public void postInitRemovesVanillaIronAndGoldRecipesAndKeepsTheModsOwn() {
        ResourceLocation ironPickaxe = new ResourceLocation("minecraft:iron_pickaxe");
        ResourceLocation stick = new ResourceLocation("minecraft:stick");
        // Registers two recipes under minecraft names just before postInit. After it, only the
        // iron pickaxe recipe may be gone; the stick recipe must remain.
        GameRegistry.addShapedRecipe(ironPickaxe, null, new ItemStack(Items.field_151042_j), "III", " S ", " S ");
        GameRegistry.addShapedRecipe(stick, null, new ItemStack(Items.field_151055_y), "P", "P");
        // postInit runs a second time here, since the mod was already started, so the removal has
        // to catch recipes added after the first run.
        ArbitraryAlloyMod.instance.postInit(new FMLPostInitializationEvent());
        assertFalse(ForgeRegistries.RECIPES.containsKey(ironPickaxe));
        assertTrue(ForgeRegistries.RECIPES.containsKey(stick));
        assertTrue(ForgeRegistries.RECIPES.containsKey(new ResourceLocation("arbitraryalloy:alloy_pickaxe")));
        assertTrue(ForgeRegistries.RECIPES.containsKey(new ResourceLocation("arbitraryalloy:blend_ingots2")));
    }

    @Test
    public void vanillaOresSmeltIntoCompositionIngots() {
        // No furnace result may still be either of the two vanilla ingot items.
        for (ItemStack output : FurnaceRecipes.func_77602_a().func_77599_b().values()) {
            assertNotEquals(Items.field_151042_j, output.func_77973_b());
            assertNotEquals(Items.field_151043_k, output.func_77973_b());
        }
        // Metadata 3 on the ore item still gives iron with carbon in the default 0.03 to 0.07
        // range.
        ItemStack iron = smelt(new ItemStack(Item.func_150898_a(Blocks.field_150366_p), 1, 3));
        double carbon = ItemMetalIngot.getComposition(iron).getCarbon();
        assertTrue(carbon >= 0.03 && carbon <= 0.07);
        assertEquals(1.0 - carbon, ItemMetalIngot.getComposition(iron).get(EnumMetal.IRON), 1e-9);
        ItemStack gold = smelt(new ItemStack(Item.func_150898_a(Blocks.field_150352_o)));
        // Gold only has to be mostly gold; its exact carbon is not pinned here.
        assertTrue(ItemMetalIngot.getComposition(gold).get(EnumMetal.GOLD) > 0.9);
    }

    @Test
    public void missingRemovedVanillaItemsAreIgnoredAndOthersLeftAlone() {
        Mapping<Item> ironSword = new Mapping<>(new ResourceLocation("minecraft:iron_sword"));
        Mapping<Item> other = new Mapping<>(new ResourceLocation("othermod:copper_sword"));
        // Posts one MissingMappings event that carries both a vanilla mapping and another mod's
        // mapping.
        MinecraftForge.EVENT_BUS.post(new MissingMappings<>(ForgeRegistries.ITEMS, Arrays.asList(ironSword, other)));
        assertEquals(Action.IGNORE, ironSword.getAction());
        // Only minecraft:iron_sword is set to IGNORE. The other mod's name keeps DEFAULT, so the
        // handler must leave it alone.
        assertEquals(Action.DEFAULT, other.getAction());
    }
}
