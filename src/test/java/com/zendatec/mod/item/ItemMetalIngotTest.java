/*
 * Checks how the metal ingot item shows a stored composition: the display name joins each metal
 * with its percentage, and the tooltip lists the metals under a header (the larger share first in
 * the steel case), then a bracketed label; a stack with no composition gets a fallback name and an
 * empty tooltip.
 */
package com.zendatec.mod.item;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.zendatec.mod.ModTestBase;
import com.zendatec.mod.composition.EnumMetal;

import net.minecraft.item.ItemStack;

public class ItemMetalIngotTest extends ModTestBase {

    private static List<String> tooltip(ItemStack stack) {
        List<String> lines = new ArrayList<>();
        ModItems.metalIngot.func_77624_a(stack, null, lines, null);
        return lines;
    }

    @Test
    public void nameAndTooltipListTheCompositionWithItsLabel() {
        ItemStack steel = ingot(EnumMetal.CARBON, 0.05, EnumMetal.IRON, 0.95);
        assertEquals("铁95%碳5.0% 金属锭", ModItems.metalIngot.func_77653_i(steel));
        assertEquals(Arrays.asList("成分:", "  铁: 95.0%", "  碳: 5.0%", "  【碳钢】"), tooltip(steel));

        assertEquals(Arrays.asList("成分:", "  铜: 100.0%", "  【纯金属】"), tooltip(ingot(EnumMetal.COPPER, 1.0)));
        // Index 3 is the label line, after the header and the two metal lines.
        assertEquals("  【合金】", tooltip(ingot(EnumMetal.COPPER, 0.7, EnumMetal.ZINC, 0.3)).get(3));

        ItemStack plain = new ItemStack(ModItems.metalIngot);
        assertEquals("未知合金锭", ModItems.metalIngot.func_77653_i(plain));
        assertEquals(0, tooltip(plain).size());
    }
}
