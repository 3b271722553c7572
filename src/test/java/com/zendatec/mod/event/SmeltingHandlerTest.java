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
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ContainerFurnace;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class SmeltingHandlerTest extends ModTestBase {

    /** Smelts the input in a furnace the player has open, then takes the output out, as the game does. */
    static ItemStack smelt(ItemStack input) {
        EntityPlayer player = new EntityPlayer(new World(0, false));
        TileEntityFurnace furnace = new TileEntityFurnace();
        furnace.func_70299_a(0, input);
        player.field_71070_bA = new ContainerFurnace(player.field_71071_by, furnace);
        ItemStack output = FurnaceRecipes.func_77602_a().func_151395_a(input).func_77946_l();
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemSmeltedEvent(player, output));
        return output;
    }

    @Test
    public void smeltedOreGivesAnIngotOfItsMetalWithInitialCarbon() {
        for (Block ore : ModBlocks.getAllBlocks()) {
            EnumMetal metal = EnumMetal.valueOf(((BlockOreMetal) ore).getMetalName().toUpperCase(Locale.ROOT));
            ItemStack ingot = smelt(new ItemStack(Item.func_150898_a(ore)));
            assertFalse(ingot.func_77978_p().func_74764_b("ore_metal"));
            MetalComposition comp = ItemMetalIngot.getComposition(ingot);
            assertTrue(metal.name(), comp.getCarbon() >= 0.03 && comp.getCarbon() <= 0.07);
            assertEquals(1.0 - comp.getCarbon(), comp.get(metal), 1e-9);
        }
    }

    @Test
    public void reSmeltingCutsCarbonAndScalesTheMetalsUp() {
        ItemStack out = smelt(ingot(EnumMetal.COPPER, 0.6, EnumMetal.TIN, 0.3, EnumMetal.CARBON, 0.1));
        assertFalse(out.func_77978_p().func_74764_b("decarb"));
        MetalComposition comp = ItemMetalIngot.getComposition(out);
        double carbon = comp.getCarbon();
        assertTrue(String.valueOf(carbon), carbon >= 0.05 - 1e-9 && carbon <= 0.08 + 1e-9);
        assertEquals((1.0 - carbon) * 2 / 3, comp.get(EnumMetal.COPPER), 1e-9);
        assertEquals((1.0 - carbon) / 3, comp.get(EnumMetal.TIN), 1e-9);
    }

    @Test
    public void reSmeltingAnIngotWithoutCarbonGivesNoComposition() {
        assertFalse(ItemMetalIngot.hasComposition(smelt(ingot(EnumMetal.COPPER, 1.0))));
    }
}
