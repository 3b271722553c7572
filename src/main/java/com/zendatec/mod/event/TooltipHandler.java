/*
 * Adds composition and stat lines, on the client only, to the tooltip of an IAlloyTool stack that
 * carries a composition. onItemTooltip reads the composition once and lists its metals from
 * largest to smallest share. It then prints stats recomputed from that composition and ModConfig's
 * iron base values, and finally the stack's own remaining and maximum durability. capitalize
 * formats each metal's enum name for display.
 */
package com.zendatec.mod.event;

import com.zendatec.mod.ModConfig;
import com.zendatec.mod.composition.CompositionHelper;
import com.zendatec.mod.composition.MetalComposition;
import com.zendatec.mod.item.IAlloyTool;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Displays composition information and derived stats on item tooltips.
 */
@SideOnly(Side.CLIENT)
public class TooltipHandler {

    @SubscribeEvent
    public void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        if (stack.func_190926_b()) return;

        // Only add tooltips to alloy tools with compositions
        if (!(stack.func_77973_b() instanceof IAlloyTool)) return;
        if (!CompositionHelper.hasComposition(stack.func_77978_p())) return;

        MetalComposition comp = CompositionHelper.getComposition(stack.func_77978_p());
        List<String> tooltip = event.getToolTip();

        // Add separator
        tooltip.add("");

        // Add composition info
        tooltip.add("§7Composition:");
        // Comparing b to a sorts in descending order, so the largest share is listed first.
        comp.getComposition().entrySet().stream()
                .sorted((a, b) -> Double.compare(b.getValue(), a.getValue()))
                .forEach(entry -> {
                    String metalName = capitalize(entry.getKey().name());
                    // Fractions are stored as parts of 1, so 0.725 prints as 72.5%; the doubled %%
                    // emits a literal percent sign.
                    double percent = entry.getValue() * 100.0;
                    tooltip.add(String.format("  §7%s: §f%.1f%%", metalName, percent));
                });

        // Add derived stats
        tooltip.add("");
        tooltip.add("§7Derived Stats:");

        // These stats are derived afresh each time the tooltip is built, so they can differ from
        // the stack's actual maximum shown on the last line.
        int durability = comp.calculateDurability(
            ModConfig.baseDurabilityIron,
            ModConfig.minimumDurability
        );
        float speed = comp.calculateSpeed(ModConfig.baseSpeedIron);
        float damage = comp.calculateDamage(ModConfig.baseDamageIron);
        int enchant = comp.calculateEnchantability(ModConfig.baseEnchantabilityIron);
        double corr = comp.calculateCorrosionRate();

        tooltip.add(String.format("  §7Durability: §a%d", durability));
        tooltip.add(String.format("  §7Speed: §a%.1f", speed));
        tooltip.add(String.format("  §7Damage: §a%.1f", damage));
        tooltip.add(String.format("  §7Enchantability: §a%d", enchant));
        // Example: a corrosion rate of 2.0 with a base rate of 0.1 prints 48.0%/day.
        tooltip.add(String.format("  §7Corrosion: §c%.1f%%/day", corr * ModConfig.corrosionBaseRate * 240.0));

        // Show current durability
        int currentDamage = stack.func_77952_i();
        int maxDamage = stack.func_77958_k();
        // Example: a maximum of 250 with 40 damage prints 210/250.
        tooltip.add(String.format("  §7Durability: §e%d/%d", maxDamage - currentDamage, maxDamage));
    }

    private static String capitalize(String s) {
        if (s.isEmpty()) return s;
        // Keeps the first character as given and lowercases the rest, so COPPER becomes Copper.
        // The String operand makes + concatenate rather than add character codes.
        return s.charAt(0) + s.substring(1).toLowerCase();
    }
}
