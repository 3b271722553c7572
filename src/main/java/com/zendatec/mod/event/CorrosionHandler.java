/*
 * Randomly wears down alloy tools that a player holds, wears or carries. onPlayerTick counts ticks
 * per player in TICK_COUNTERS. On every hundredth tick it picks one environment multiplier and
 * passes each stack to applyCorrosion, scaling that multiplier down for armor and for the rest of
 * the inventory. applyCorrosion combines the config rate, the composition rate, the environment
 * and a random variance into a chance, and damages the stack by 1 at most once per call. RAND is
 * shared by the checks of every player.
 */
package com.zendatec.mod.event;

import com.zendatec.mod.ModConfig;
import com.zendatec.mod.composition.CompositionHelper;
import com.zendatec.mod.composition.MetalComposition;
import com.zendatec.mod.item.IAlloyTool;

import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Procedural corrosion system. Alloy tools carried by players lose durability
 * at random, scaled by their composition and environmental conditions.
 */
public class CorrosionHandler {

    private static final Random RAND = new Random();
    /**
     * One count per player, so every player's tools get their every-100-tick check.
     */
    private static final Map<EntityPlayer, Integer> TICK_COUNTERS = new WeakHashMap<>();

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // PlayerTickEvent fires in both START and END phases; keeping only START stops the counter
        // from advancing twice per tick.
        if (event.phase != TickEvent.Phase.START) return;
        if (event.player.field_70170_p.field_72995_K) return;

        EntityPlayer player = event.player;
        // merge stores 1 for a player not yet in the map and adds 1 otherwise, so a new player's
        // first check lands on their 100th counted tick.
        int tickCounter = TICK_COUNTERS.merge(player, 1, Integer::sum);

        // Only apply corrosion every 100 ticks to reduce server load
        if (tickCounter % 100 != 0) return;

        World world = player.field_70170_p;
        BlockPos pos = player.func_180425_c();
        Biome biome = world.func_180494_b(pos);
        // Stays 1.0 when none of the three checks match. The chain is else-if, so only the first
        // matching multiplier applies and the multipliers never combine.
        double envMultiplier = 1.0;

        // Environmental factors
        if (player.func_70090_H()) {
            envMultiplier = ModConfig.corrosionWaterMultiplier;
        } else if (world.func_72896_J() && world.func_175678_i(pos)) {
            envMultiplier = ModConfig.corrosionRainMultiplier;
        } else if (biome != null && biome.func_76727_i() >= 0.8f) {
            envMultiplier = ModConfig.corrosionHumidBiomeMultiplier;
        }

        // Check main hand
        ItemStack heldItem = player.func_184614_ca();
        applyCorrosion(player, heldItem, envMultiplier);

        // Check off hand
        ItemStack offhandItem = player.func_184592_cb();
        applyCorrosion(player, offhandItem, envMultiplier);

        // Check armor
        for (ItemStack stack : player.field_71071_by.field_70460_b) {
            applyCorrosion(player, stack, envMultiplier * 0.5); // Armor corrodes slower
        }

        // Check inventory items
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            ItemStack stack = player.field_71071_by.func_70301_a(i);
            // Reference comparison skips the very stack objects already rolled for the two hands,
            // so they are not rolled a second time at the 0.3 rate.
            if (stack != heldItem && stack != offhandItem) {
                applyCorrosion(player, stack, envMultiplier * 0.3); // Inventory items corrode slowest
            }
        }
    }

    /**
     * Empty stacks, items that are not IAlloyTool and stacks without a composition tag all return
     * before any random number is drawn.
     */
    private void applyCorrosion(EntityPlayer player, ItemStack stack, double envMultiplier) {
        if (stack.func_190926_b()) return;
        if (!(stack.func_77973_b() instanceof IAlloyTool)) return;

        if (!CompositionHelper.hasComposition(stack.func_77978_p())) return;

        MetalComposition comp = CompositionHelper.getComposition(stack.func_77978_p());
        double compositionRate = comp.calculateCorrosionRate();

        // Random variance of +/- corrosionRandomVariance around 1.0
        double variance = 1.0 + (RAND.nextDouble() * 2.0 - 1.0) * ModConfig.corrosionRandomVariance;

        // Example: base rate 0.1, composition rate 2.0, environment 1.5 and variance 1.0 give 0.3,
        // which the division by 10 turns into a 3% chance for this call. With a configured
        // variance of 0.2, the variance factor falls in [0.8, 1.2).
        double corrosionChance = ModConfig.corrosionBaseRate * compositionRate * envMultiplier * variance;

        // Scale to per-call probability
        double probability = corrosionChance / 10.0;

        // A probability at or above 1 damages the stack on every call, and a probability of zero
        // or below never does.
        if (RAND.nextDouble() < probability) {
            stack.func_77972_a(1, player);
        }
    }
}
