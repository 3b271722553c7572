/*
 * Drives the corrosion handler by posting player tick events in blocks of 100 to players whose
 * inWater flag is set. It raises baseRate from 1.0 to 100.0 through withConfig, so that a single
 * check leaves a visible damage of 1. Between them, the tests show that wear happens only on a
 * server world, only in the START phase, only on tools that carry a composition, per player, and
 * not for a gold tool.
 */
package com.zendatec.mod.event;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.zendatec.mod.ModTestBase;
import com.zendatec.mod.composition.EnumMetal;
import com.zendatec.mod.item.ModItems;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent.Phase;

public class CorrosionHandlerTest extends ModTestBase {
    /**
     * Old and new config text for withConfig. The old text must be in the file, or withConfig
     * fails its assertion before the body runs.
     */
    private static final String[] FAST_CORROSION = {"D:baseRate=1.0", "D:baseRate=100.0"};

    /** 100 ticks hold exactly one of the handler's every-100-tick checks. */
    private static void tick100(EntityPlayer player, Phase phase) {
        for (int i = 0; i < 100; i++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
        }
    }

    /**
     * Setting inWater directly puts the player in water without any blocks in the world; remote
     * chooses a client or a server world.
     */
    private static EntityPlayer playerInWater(boolean remote) {
        EntityPlayer player = new EntityPlayer(new World(0, remote));
        player.inWater = true;
        return player;
    }

    @Test
    public void heldAlloyToolCorrodesInWaterOnTheServer() throws Throwable {
        withConfig(() -> {
            EntityPlayer player = playerInWater(false);
            // The axe holds copper with 0.1 carbon in slot 0. The sword in slot 5 has no
            // composition tag and must stay at damage 0.
            ItemStack held = tool(ModItems.alloyAxe, EnumMetal.COPPER, 0.9, EnumMetal.CARBON, 0.1);
            ItemStack withoutComposition = new ItemStack(ModItems.alloySword);
            player.field_71071_by.field_70462_a.set(0, held);
            player.field_71071_by.field_70462_a.set(5, withoutComposition);
            // Exactly one check falls within these 100 START ticks, so the axe reaches damage 1.
            tick100(player, Phase.START);
            assertEquals(1, held.func_77952_i());
            assertEquals(0, withoutComposition.func_77952_i());
        }, FAST_CORROSION);
    }

    @Test
    public void eachPlayerOnTheServerHasTheirOwnCheck() throws Throwable {
        withConfig(() -> {
            EntityPlayer first = playerInWater(false);
            EntityPlayer second = playerInWater(false);
            ItemStack firstTool = tool(ModItems.alloyAxe, EnumMetal.COPPER, 1.0);
            ItemStack secondTool = tool(ModItems.alloyAxe, EnumMetal.COPPER, 1.0);
            first.field_71071_by.field_70462_a.set(0, firstTool);
            second.field_71071_by.field_70462_a.set(0, secondTool);
            // The two players' ticks alternate, yet each must be counted on its own: after 100
            // ticks each, both tools are at damage 1.
            for (int i = 0; i < 100; i++) {
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(Phase.START, first));
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(Phase.START, second));
            }
            assertEquals(1, firstTool.func_77952_i());
            assertEquals(1, secondTool.func_77952_i());
        }, FAST_CORROSION);
    }

    @Test
    public void noCorrosionOnTheClientAtTickEndOrForACorrosionFreeMetal() throws Throwable {
        withConfig(() -> {
            // A client world: 100 START ticks must leave the tool undamaged.
            EntityPlayer client = playerInWater(true);
            ItemStack onClient = tool(ModItems.alloyPickaxe, EnumMetal.COPPER, 1.0);
            client.field_71071_by.field_70462_a.set(0, onClient);
            tick100(client, Phase.START);
            assertEquals(0, onClient.func_77952_i());

            EntityPlayer server = playerInWater(false);
            ItemStack copper = tool(ModItems.alloyPickaxe, EnumMetal.COPPER, 1.0);
            ItemStack gold = tool(ModItems.alloyShovel, EnumMetal.GOLD, 1.0);
            server.field_71071_by.field_70462_a.set(0, copper);
            server.field_71071_by.field_184439_c.set(0, gold);
            // END ticks do nothing. The START block that follows brings copper to 1, while the
            // gold shovel in the same player's inventory stays at 0.
            tick100(server, Phase.END);
            assertEquals(0, copper.func_77952_i());
            tick100(server, Phase.START);
            assertEquals(1, copper.func_77952_i());
            assertEquals(0, gold.func_77952_i());
        }, FAST_CORROSION);
    }
}
