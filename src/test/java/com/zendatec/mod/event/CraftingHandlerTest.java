/*
 * Crafts the mod's recipes by copying each registered recipe output and posting an
 * ItemCraftedEvent with a filled 3x3 grid, and the handler writes the composition onto that copied
 * stack. The tests show that tools take the composition of the first ingot in grid order, that a
 * foreign or composition-less item in the grid leaves the result without a tag, and that blending
 * averages the ingots' compositions.
 */
package com.zendatec.mod.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.zendatec.mod.ArbitraryAlloyMod;
import com.zendatec.mod.ModTestBase;
import com.zendatec.mod.composition.EnumMetal;
import com.zendatec.mod.item.ItemMetalIngot;
import com.zendatec.mod.item.ModItems;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class CraftingHandlerTest extends ModTestBase {

    /** Takes the named recipe's output from a 3x3 grid (slots row by row, null for empty), as the game does. */
    private static ItemStack craft(String recipe, ItemStack... grid) {
        // Grid indices run row by row, so 0 to 2 is the top row. Null entries leave a slot empty.
        InventoryCrafting matrix = new InventoryCrafting(3, 3);
        for (int i = 0; i < grid.length; i++) {
            if (grid[i] != null) matrix.func_70299_a(i, grid[i]);
        }
        // The output is copied so that the handler writes onto this stack and not onto the
        // registered recipe's own stack.
        ItemStack result = ForgeRegistries.RECIPES.getValue(new ResourceLocation(ArbitraryAlloyMod.MODID, recipe))
                .func_77571_b().func_77946_l();
        // The event carries the same stack that is returned, so whatever the handler writes shows
        // up in the result.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(new EntityPlayer(new World(0, false)), result, matrix));
        return result;
    }

    private static ItemStack stick() {
        return new ItemStack(Items.field_151055_y);
    }

    @Test
    public void craftedAxeTakesTheFirstIngotsCompositionAndDurability() {
        // The silver-tin ingot in slot 0 comes before the copper ones, so the axe takes silver 0.5
        // / tin 0.5. That mix gives durability 200, the same value AlloyToolsTest expects.
        ItemStack axe = craft("alloy_axe",
                ingot(EnumMetal.SILVER, 0.5, EnumMetal.TIN, 0.5), ingot(EnumMetal.COPPER, 1.0), null,
                ingot(EnumMetal.COPPER, 1.0), stick(), null,
                null, stick(), null);
        assertTrue(ItemMetalIngot.getComposition(axe).equalsComposition(comp(EnumMetal.SILVER, 0.5, EnumMetal.TIN, 0.5)));
        assertEquals(200, axe.func_77958_k());
        // The name is the composition's short form, then a space, then the tool's name.
        assertEquals("银50% 合金斧", axe.func_77973_b().func_77653_i(axe));
    }

    @Test
    public void swordTakesTheFirstIngotsCompositionUnlessTheGridHoldsAnythingElse() {
        // The first ingot in grid order is in slot 1, so nickel wins over the lead below it.
        ItemStack sword = craft("alloy_sword", null, ingot(EnumMetal.NICKEL, 1.0), null,
                null, ingot(EnumMetal.LEAD, 1.0), null, null, stick(), null);
        assertTrue(ItemMetalIngot.getComposition(sword).equalsComposition(comp(EnumMetal.NICKEL, 1.0)));

        // A vanilla item in the grid makes the handler leave the sword with no tag at all.
        ItemStack foreign = craft("alloy_sword", null, ingot(EnumMetal.NICKEL, 1.0), null,
                null, new ItemStack(Items.field_151042_j), null, null, stick(), null);
        assertNull(foreign.func_77978_p());
        // A metal ingot without a composition is treated the same way as a vanilla item.
        ItemStack plainIngot = craft("alloy_sword", null, ingot(EnumMetal.NICKEL, 1.0), null,
                null, new ItemStack(ModItems.metalIngot), null, null, stick(), null);
        assertNull(plainIngot.func_77978_p());
    }

    @Test
    public void blendingGivesTheAverageOfTwoOrMoreCompositionIngots() {
        // Averaging copper 1.0 with tin 0.8 / carbon 0.2 gives copper 0.5, tin 0.4 and carbon 0.1.
        ItemStack blend = craft("blend_ingots2", ingot(EnumMetal.COPPER, 1.0), ingot(EnumMetal.TIN, 0.8, EnumMetal.CARBON, 0.2));
        assertTrue(ItemMetalIngot.getComposition(blend).equalsComposition(
                comp(EnumMetal.COPPER, 0.5, EnumMetal.TIN, 0.4, EnumMetal.CARBON, 0.1)));

        // Only one ingot has a composition, so nothing is blended and no tag is written.
        ItemStack single = craft("blend_ingots2", ingot(EnumMetal.COPPER, 1.0), new ItemStack(ModItems.metalIngot));
        assertNull(single.func_77978_p());
    }
}
