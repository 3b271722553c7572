/*
 * Builds an iron-based hoe whose durability, enchantability, attack damage, attack speed, repair
 * rule and display name come from a MetalComposition in the stack's tag. Each method checks for
 * the "alloy_composition" key with hasComp before decoding it through getComposition, and uses
 * fixed fallbacks when the key is absent. Dig speed and hit or block wear stay as ItemHoe defines
 * them.
 */
package com.zendatec.mod.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.zendatec.mod.ModConfig;
import com.zendatec.mod.composition.MetalComposition;

import javax.annotation.Nonnull;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemStack;

public class ItemAlloyHoe extends ItemHoe implements IAlloyTool {

    public ItemAlloyHoe() {
        super(Item.ToolMaterial.IRON);
        this.setRegistryName("arbitraryalloy", "alloy_hoe");
        this.func_77655_b("metallurgy.alloy_hoe");
        this.func_77637_a(CreativeTabs.field_78040_i);
        this.func_77625_d(1);
    }

    /**
     * Decodes whenever the stack is non-empty and has any tag, even one without the
     * "alloy_composition" key, which is why callers here test hasComp first.
     */
    public static MetalComposition getComposition(ItemStack stack) {
        if (!stack.func_190926_b() && stack.func_77978_p() != null) {
            return MetalComposition.readFromNBT(stack.func_77978_p());
        }
        return new MetalComposition();
    }

    private static boolean hasComp(ItemStack stack) {
        return (stack.func_77978_p() != null && stack.func_77978_p().func_74764_b("alloy_composition"));
    }

    // Material properties

    @Override
    public int getMaxDamage(ItemStack stack) {
        // With no composition the durability is minimumDurability; otherwise calculateDurability
        // receives both the iron base and that minimum.
        if (hasComp(stack)) {
            return getComposition(stack).calculateDurability(ModConfig.baseDurabilityIron, ModConfig.minimumDurability);
        } else {
            return ModConfig.minimumDurability;
        }
    }

    @Override
    public int getItemEnchantability(ItemStack stack) {
        if (hasComp(stack)) {
            return getComposition(stack).calculateEnchantability(ModConfig.baseEnchantabilityIron);
        } else {
            return 1;
        }
    }


    @Override
    @Nonnull
    public Multimap<String, AttributeModifier> getAttributeModifiers(@Nonnull EntityEquipmentSlot slot, ItemStack stack) {
        Multimap multimap = HashMultimap.create();
        // Only MAINHAND gets modifiers; other slots return an empty multimap.
        if (slot == EntityEquipmentSlot.MAINHAND) {
            float damage = 0.0F;
            float speed = -3.0F;
            if (hasComp(stack)) {
                MetalComposition comp = getComposition(stack);
                // The hoe adds only 0.3 of the composition's damage value to a base of 0: a value
                // of 2.0 gives 0.6.
                damage += comp.calculateDamage(ModConfig.baseDamageIron) * 0.3F;
                // Negative base divided by the factor: -3.0 / 1.2 = -2.5.
                speed /= comp.calculateSpeed(1F);
            }

            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", damage, 0));
            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Tool modifier", speed, 0));
        }
        return multimap;
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, @Nonnull ItemStack repair) {
        if (repair.func_77973_b() == ModItems.metalIngot) {
            if (ItemMetalIngot.hasComposition(repair) && hasComp(toRepair)) {
                // True only for a metal ingot with a composition equal to the hoe's own; a hoe
                // without composition can't be repaired this way.
                return getComposition(toRepair).equalsComposition(ItemMetalIngot.getComposition(repair));
            }
        }
        return false;
    }

    @Override
    @Nonnull
    public String func_77653_i(@Nonnull ItemStack stack) {
        if (hasComp(stack)) {
            // The composition's short string plus a fixed suffix, or a fixed fallback name when no
            // composition is stored.
            return getComposition(stack).toShortString() + " 合金锄";
        }
        return "未知合金锄";
    }

}
