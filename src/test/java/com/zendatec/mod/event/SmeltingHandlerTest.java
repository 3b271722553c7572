/*
 * Smelts through ModTestBase.smelt, which posts the smelted event that writes the ingot's
 * composition. Checks ore smelting and the re-smelting of ingots with and without carbon.
 */
package com.zendatec.mod.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Test;

import com.zendatec.mod.ModTestBase;
import com.zendatec.mod.block.BlockOreMetal;
import com.zendatec.mod.block.ModBlocks;
import com.zendatec.mod.composition.EnumMetal;
import com.zendatec.mod.composition.MetalComposition;
import com.zendatec.mod.item.ItemMetalIngot;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class SmeltingHandlerTest extends ModTestBase {

    @Test
    public void smeltedOreGivesAnIngotOfItsMetalWithInitialCarbon() {
        for (Block ore : ModBlocks.getAllBlocks()) {
            // Maps the ore's metal name to its EnumMetal constant by upper-casing it. Locale.ROOT
            // keeps that mapping the same under any default locale, where a Turkish one, for
            // example, would change 'i'.
            EnumMetal metal = EnumMetal.valueOf(((BlockOreMetal) ore).getMetalName().toUpperCase(Locale.ROOT));
            ItemStack ingot = smelt(new ItemStack(Item.func_150898_a(ore)));
            // No ore_metal key may be left in the finished ingot's tag.
            assertFalse(ingot.func_77978_p().func_74764_b("ore_metal"));
            MetalComposition comp = ItemMetalIngot.getComposition(ingot);
            // 0.03 to 0.07 is the default carbon range written to the config, and the rest of the
            // ingot must be the ore's own metal.
            assertTrue(metal.name(), comp.getCarbon() >= 0.03 && comp.getCarbon() <= 0.07);
            assertEquals(1.0 - comp.getCarbon(), comp.get(metal), 1e-9);
        }
    }

    @Test
    public void reSmeltingCutsCarbonAndScalesTheMetalsUp() {
        // From carbon 0.1, the new carbon must land between 0.05 and 0.08. Copper keeps two thirds
        // and tin one third of the rest: carbon 0.06 gives copper 0.6267 and tin 0.3133.
        ItemStack out = smelt(ingot(EnumMetal.COPPER, 0.6, EnumMetal.TIN, 0.3, EnumMetal.CARBON, 0.1));
        // No decarb key may be left in the output's tag.
        assertFalse(out.func_77978_p().func_74764_b("decarb"));
        MetalComposition comp = ItemMetalIngot.getComposition(out);
        double carbon = comp.getCarbon();
        assertTrue(String.valueOf(carbon), carbon >= 0.05 - 1e-9 && carbon <= 0.08 + 1e-9);
        assertEquals((1.0 - carbon) * 2 / 3, comp.get(EnumMetal.COPPER), 1e-9);
        assertEquals((1.0 - carbon) / 3, comp.get(EnumMetal.TIN), 1e-9);
    }

    @Test
    public void reSmeltingAnIngotWithoutCarbonKeepsItsComposition() {
        // With no carbon, re-smelting returns the same mix.
        MetalComposition comp = ItemMetalIngot.getComposition(smelt(ingot(EnumMetal.COPPER, 0.7, EnumMetal.TIN, 0.3)));
        assertTrue(comp.equalsComposition(comp(EnumMetal.COPPER, 0.7, EnumMetal.TIN, 0.3)));
    }
}
