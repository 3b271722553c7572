/*
 * Builds an iron-based axe whose durability, enchantability, dig speed, attack damage, attack
 * speed, repair rule and display name all come from a MetalComposition stored in the stack's tag.
 * Each stat method first calls hasComp to see whether the tag holds the "alloy_composition" key,
 * and only then decodes it with getComposition. Stacks without that key fall back to fixed values:
 * minimumDurability, enchantability 1, the iron base speed, and the plain damage and speed bases.
 */
package com.zendatec.mod.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.zendatec.mod.ModConfig;
import com.zendatec.mod.composition.MetalComposition;

import javax.annotation.Nonnull;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemAlloyAxe extends ItemAxe implements IAlloyTool {

    public ItemAlloyAxe() {
        super(Item.ToolMaterial.IRON, 6.0F, -3.1F);
        this.setRegistryName("arbitraryalloy", "alloy_axe");
        this.func_77655_b("metallurgy.alloy_axe");
        this.func_77637_a(CreativeTabs.field_78040_i);
        this.func_77625_d(1);
    }

    /**
     * Checks only that the stack is non-empty and has a tag, not that the "alloy_composition" key
     * exists, so the callers here guard with hasComp first; an empty stack or missing tag yields a
     * fresh MetalComposition.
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
    public float func_150893_a(@Nonnull ItemStack stack, @Nonnull IBlockState state) {
        float baseSpeed = ModConfig.baseSpeedIron;
        // The composition is decoded before the material test, so it is read even when the result
        // falls through to super.
        if (hasComp(stack)) {
            baseSpeed = getComposition(stack).calculateSpeed(ModConfig.baseSpeedIron);
        }
        Material material = state.func_185904_a();
        // Only the three listed materials get the composition-scaled speed; any other material
        // gets ItemAxe's own speed for this stack and state.
        return material != Material.field_151575_d && material != Material.field_151585_k && material != Material.field_151582_l ? super.func_150893_a(stack, state) : baseSpeed;
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, @Nonnull EntityLivingBase attacker) {
        // Each hit costs 2 durability, whatever the target.
        stack.func_77972_a(2, attacker);
        return true;
    }

    @Override
    public boolean func_179218_a(@Nonnull ItemStack stack, @Nonnull World world, @Nonnull IBlockState state, @Nonnull BlockPos pos, @Nonnull EntityLivingBase entityLiving) {
        // Breaking a block costs 1 durability only when func_185887_b for that position is
        // nonzero; a 0.0 result leaves the axe unworn.
        if (state.func_185887_b(world, pos) != 0.0D) {
            stack.func_77972_a(1, entityLiving);
        }
        return true;
    }

    @Override
    @Nonnull
    public Multimap<String, AttributeModifier> getAttributeModifiers(@Nonnull EntityEquipmentSlot slot, ItemStack stack) {
        Multimap multimap = HashMultimap.create();
        // Any slot other than MAINHAND gets an empty multimap, so the axe adds no modifiers there.
        if (slot == EntityEquipmentSlot.MAINHAND) {
            float damage = 5.0F;
            float speed = -3.1F;
            if (hasComp(stack)) {
                MetalComposition comp = getComposition(stack);
                // Damage is 5 plus twice the composition's damage value; if calculateDamage
                // returns 1.5, damage is 5 + 3 = 8.
                damage += comp.calculateDamage(ModConfig.baseDamageIron) * 2F;
                // The base speed is negative, so a factor above 1 moves it toward zero: -3.1 / 1.25
                // = -2.48.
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
                // Repair needs a metal ingot carrying a composition, a tool carrying one, and
                // equalsComposition between them; every other pairing returns false.
                return getComposition(toRepair).equalsComposition(ItemMetalIngot.getComposition(repair));
            }
        }
        return false;
    }

    @Override
    @Nonnull
    public String func_77653_i(@Nonnull ItemStack stack) {
		if (hasComp(stack)) {
			// The name is the composition's short string plus a fixed suffix; a stack without the
			// key gets a fixed fallback name.
			return getComposition(stack).toShortString() + " 合金斧";
		}
        return "未知合金斧";
    }

}
