/*
 * Exercises MetalComposition and CompositionHelper on small hand-built compositions: normalizing,
 * carbon reduction, averaging, NBT round trips, tolerant equality and the short display name. Each
 * check goes through assertComp or equalsComposition, so values are compared within the class's
 * own tolerance.
 */
package com.zendatec.mod.composition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

import com.zendatec.mod.ModTestBase;

import net.minecraft.nbt.NBTTagCompound;

public class MetalCompositionTest extends ModTestBase {

    /**
     * Passes only if the values agree within equalsComposition's tolerance and both compositions
     * hold exactly the same set of metals.
     */
    private static void assertComp(MetalComposition expected, MetalComposition actual) {
        assertTrue(actual.toString(), expected.equalsComposition(actual));
        // Comparing key sets catches a metal that should have been dropped but is still present,
        // even at a tiny fraction.
        assertEquals(expected.getComposition().keySet(), actual.getComposition().keySet());
    }

    @Test
    public void normalizeScalesToOneAndDropsTraces() {
        MetalComposition comp = comp(EnumMetal.COPPER, 0.45, EnumMetal.TIN, 0.45, EnumMetal.ZINC, 0.00005);
        // 0.45 + 0.45 + 0.00005 is about 0.90005. Copper and tin must scale to 0.5 each, and
        // zinc's trace must be gone from the keys, not just near zero.
        comp.normalize();
        assertComp(comp(EnumMetal.COPPER, 0.5, EnumMetal.TIN, 0.5), comp);
    }

    @Test
    public void reduceCarbonGivesTheCutToTheMetalsAndLeavesTheInput() {
        MetalComposition in = comp(EnumMetal.COPPER, 0.6, EnumMetal.TIN, 0.3, EnumMetal.CARBON, 0.1);
        // With both arguments at 0.6, carbon 0.1 falls by 60% to 0.04. The 0.06 removed is shared
        // 2:1 as copper and tin already stand, so copper goes from 0.6 to 0.64 and tin from 0.3 to
        // 0.32.
        assertComp(comp(EnumMetal.COPPER, 0.64, EnumMetal.TIN, 0.32, EnumMetal.CARBON, 0.04),
                MetalComposition.reduceCarbon(in, 0.6, 0.6));
        // reduceCarbon must leave its input unchanged; the last call in this test reuses it.
        assertEquals(0.1, in.getCarbon(), 0);
        // Without carbon there is nothing to cut, so arguments 0.2 and 0.5 return the same mix.
        assertComp(comp(EnumMetal.COPPER, 0.6, EnumMetal.TIN, 0.4),
                MetalComposition.reduceCarbon(comp(EnumMetal.COPPER, 0.6, EnumMetal.TIN, 0.4), 0.2, 0.5));
        // With arguments 1.0 and 1.0 all 0.1 carbon goes, split 2:1, giving copper 0.6667 and tin
        // 0.3333, and carbon must leave the keys.
        assertComp(comp(EnumMetal.COPPER, 2.0 / 3, EnumMetal.TIN, 1.0 / 3), MetalComposition.reduceCarbon(in, 1.0, 1.0));
    }

    @Test
    public void averageCountsAMissingMetalAsZero() {
        // Copper averages to (1.0 + 0.8) / 2 = 0.9. Tin, absent from the first composition, counts
        // as 0 and averages to (0 + 0.2) / 2 = 0.1.
        assertComp(comp(EnumMetal.COPPER, 0.9, EnumMetal.TIN, 0.1),
                MetalComposition.average(comp(EnumMetal.COPPER, 1.0), comp(EnumMetal.COPPER, 0.8, EnumMetal.TIN, 0.2)));
        // A null first tag does not pull the result down: the lone zinc at 0.5 comes back as zinc
        // at 1.0.
        assertComp(comp(EnumMetal.ZINC, 1.0),
                CompositionHelper.averageCompositions(null, comp(EnumMetal.ZINC, 0.5).writeToNBT()));
    }

    @Test
    public void nbtRoundTripSkipsAnUnknownMetal() {
        NBTTagCompound tag = comp(EnumMetal.NICKEL, 0.7, EnumMetal.CARBON, 0.3).writeToNBT();
        NBTTagCompound unknown = new NBTTagCompound();
        unknown.func_74778_a("metal", "MITHRIL");
        unknown.func_74780_a("fraction", 0.5);
        // Appends an entry naming a metal that is not in EnumMetal to the alloy_composition list
        // of compound tags (NBT type 10). Reading must skip that entry and keep the rest.
        tag.func_150295_c("alloy_composition", 10).func_74742_a(unknown);
        assertTrue(CompositionHelper.hasComposition(tag));
        assertComp(comp(EnumMetal.NICKEL, 0.7, EnumMetal.CARBON, 0.3), CompositionHelper.getComposition(tag));

        assertFalse(CompositionHelper.hasComposition(new NBTTagCompound()));
        // A null or empty tag gives an empty composition rather than an error.
        assertTrue(CompositionHelper.getComposition(null).getComposition().isEmpty());
        assertTrue(MetalComposition.readFromNBT(new NBTTagCompound()).getComposition().isEmpty());
    }

    @Test
    public void equalsCompositionToleratesHalfAThousandthPerComponent() {
        MetalComposition base = comp(EnumMetal.COPPER, 0.5, EnumMetal.TIN, 0.5);
        // Each part differs by 0.0004, which is inside the tolerance; the next line, at 0.001
        // apart, must fail.
        assertTrue(base.equalsComposition(comp(EnumMetal.COPPER, 0.5004, EnumMetal.TIN, 0.4996)));
        assertFalse(base.equalsComposition(comp(EnumMetal.COPPER, 0.501, EnumMetal.TIN, 0.499)));
        assertFalse(base.equalsComposition(comp(EnumMetal.COPPER, 0.5, EnumMetal.TIN, 0.499, EnumMetal.LEAD, 0.001)));
        // Comparing with null returns false instead of throwing.
        assertFalse(base.equalsComposition(null));
    }

    @Test
    public void shortNameShowsTheLargestMetalAndCarbon() {
        // Carbon comes after the largest other metal even when it is given first. The metal shows
        // a whole percent and carbon shows one decimal.
        assertEquals("铜90%碳10.0%", comp(EnumMetal.CARBON, 0.1, EnumMetal.COPPER, 0.9).toShortString());
        // In this tie, tin is shown and zinc is not.
        assertEquals("锡50%", comp(EnumMetal.TIN, 0.5, EnumMetal.ZINC, 0.5).toShortString());
        assertEquals("碳100.0%", comp(EnumMetal.CARBON, 1.0).toShortString());
        // An empty map gives the placeholder text.
        assertEquals("空", new MetalComposition(Collections.emptyMap()).toShortString());
    }
}
