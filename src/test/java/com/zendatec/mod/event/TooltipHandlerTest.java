/*
 * Posts an ItemTooltipEvent carrying an empty list and reads back the lines the tooltip handler
 * added, which include composition, derived stats and durability for alloy tools.
 */
package com.zendatec.mod.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.zendatec.mod.ModTestBase;
import com.zendatec.mod.composition.EnumMetal;
import com.zendatec.mod.item.ModItems;

import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

public class TooltipHandlerTest extends ModTestBase {

    private static List<String> tooltip(ItemStack stack) {
        List<String> lines = new ArrayList<>();
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, lines));
        return lines;
    }

    @Test
    public void alloyToolTooltipListsCompositionAndDerivedStats() {
        ItemStack axe = tool(ModItems.alloyAxe, EnumMetal.TIN, 0.25, EnumMetal.COPPER, 0.75);
        // Damage 31 on a durability of 231 shows as 200/231 in the last line. The § pairs are the
        // game's text colour codes.
        axe.func_77964_b(31);
        // Copper comes before tin here, even though tin is given first.
        assertEquals(Arrays.asList("", "§7Composition:", "  §7Copper: §f75.0%", "  §7Tin: §f25.0%",
                "", "§7Derived Stats:", "  §7Durability: §a231", "  §7Speed: §a5.1", "  §7Damage: §a1.9",
                "  §7Enchantability: §a15", "  §7Corrosion: §c108.0%/day", "  §7Durability: §e200/231"),
                tooltip(axe));
    }

    @Test
    public void noTooltipForToolsWithoutCompositionOrOtherItems() {
        assertTrue(tooltip(new ItemStack(ModItems.alloySword)).isEmpty());
        // An ingot gets no lines from this handler, and neither does a tool without a composition.
        assertTrue(tooltip(ingot(EnumMetal.COPPER, 1.0)).isEmpty());
    }
}
