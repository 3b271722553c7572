/*
 * Builds an iron-based sword whose durability, enchantability, attack damage, attack speed, repair
 * rule and display name come from a MetalComposition in the stack's tag. The "alloy_composition"
 * key is tested inline in the stat methods and through stackHasComposition elsewhere;
 * getComposition decodes only after that test. Dig speed ignores the composition: one listed
 * material gets 15.0F, all others 1.0F. Wear is 1 per hit and 2 per block where func_185887_b is
 * nonzero.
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
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemAlloySword extends ItemSword implements IAlloyTool {

    public ItemAlloySword() {
        super(Item.ToolMaterial.IRON);
        this.setRegistryName("arbitraryalloy", "alloy_sword");
        this.func_77655_b("metallurgy.alloy_sword");
        this.func_77637_a(CreativeTabs.field_78037_j);
        this.func_77625_d(1);
    }

    /**
     * Requires only a non-empty stack with a tag; the key check is left to callers, which test for
     * "alloy_composition" before calling this.
     */
    public static MetalComposition getComposition(ItemStack stack) {
        if (!stack.func_190926_b() && stack.func_77978_p() != null) {
            return MetalComposition.readFromNBT(stack.func_77978_p());
        }
        return new MetalComposition();
    }

    // Material properties

    @Override
    public int getMaxDamage(ItemStack stack) {
        // With the key present, durability comes from calculateDurability with the iron base and
        // minimumDurability; otherwise it is minimumDurability.
        if (stack.func_77978_p() != null && stack.func_77978_p().func_74764_b("alloy_composition")) {
            MetalComposition comp = getComposition(stack);
            return comp.calculateDurability(ModConfig.baseDurabilityIron, ModConfig.minimumDurability);
        } else {
            return ModConfig.minimumDurability;
        }
    }

    @Override
    public int getItemEnchantability(ItemStack stack) {
        if (stack.func_77978_p() != null && stack.func_77978_p().func_74764_b("alloy_composition")) {
            MetalComposition comp = getComposition(stack);
            return comp.calculateEnchantability(ModConfig.baseEnchantabilityIron);
        } else {
            // A sword without composition has enchantability 1.
            return 1;
        }
    }

    @Override
    public float func_150931_i() {
        // Fixed at 3.0F for every stack; no composition is read here.
        return 3.0F;
    }

    @Override
    @Nonnull
    public Multimap<String, AttributeModifier> getAttributeModifiers(@Nonnull EntityEquipmentSlot slot, ItemStack stack) {
        Multimap multimap = HashMultimap.create();
        // Other slots receive an empty multimap.
        if (slot == EntityEquipmentSlot.MAINHAND) {
            float damage = 3.0F;
            float speed = -2.4F;
            if (stack.func_77978_p() != null && stack.func_77978_p().func_74764_b("alloy_composition")) {
                MetalComposition comp = getComposition(stack);
                // Damage is 3 plus 1.5 times the composition's damage value: a value of 2.0 gives
                // 3 + 3 = 6.
                damage += comp.calculateDamage(ModConfig.baseDamageIron) * 1.5F;
                // A factor above 1 moves the negative base toward zero: -2.4 / 1.5 = -1.6.
                speed /= comp.calculateSpeed(1F);
            }
            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", damage, 0));
            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Tool modifier", speed, 0));
        }
        return multimap;
    }

    @Override
    public float func_150893_a(@Nonnull ItemStack stack, @Nonnull IBlockState state) {
        // The composition has no effect here: the single listed material returns 15.0F and every
        // other material 1.0F.
        return state.func_185904_a() == Material.field_151569_G ? 15.0F : 1.0F;
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, @Nonnull EntityLivingBase attacker) {
        // A hit costs 1 durability.
        stack.func_77972_a(1, attacker);
        return true;
    }

    @Override
    public boolean func_179218_a(@Nonnull ItemStack stack, @Nonnull World world, @Nonnull IBlockState state, @Nonnull BlockPos pos, @Nonnull EntityLivingBase entityLiving) {
        // Breaking a block costs 2 durability, skipped only when func_185887_b returns 0.0.
        if (state.func_185887_b(world, pos) != 0.0D) {
            stack.func_77972_a(2, entityLiving);
        }
        return true;
    }

    public boolean hasComposition(ItemStack stack) {
        // Public instance entry point that delegates to the static stackHasComposition check.
        return stackHasComposition(stack);
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, @Nonnull ItemStack repair) {
        if (repair.func_77973_b() == ModItems.metalIngot) {
            // Both stacks need a composition and equalsComposition must match; a plain ingot or an
            // uncomposed sword returns false.
            if (ItemMetalIngot.hasComposition(repair) && stackHasComposition(toRepair)) {
                MetalComposition toolComp = getComposition(toRepair);
                MetalComposition repairComp = ItemMetalIngot.getComposition(repair);
                return toolComp.equalsComposition(repairComp);
            }
        }
        return false;
    }

    private static boolean stackHasComposition(ItemStack stack) {
		// True only when a tag exists and contains the "alloy_composition" key.
		return (stack.func_77978_p() != null && stack.func_77978_p().func_74764_b("alloy_composition"));
    }

    @Override
    @Nonnull
    public String func_77653_i(@Nonnull ItemStack stack) {
        if (stackHasComposition(stack)) {
            // Short composition string with a fixed suffix; a fixed fallback name when no
            // composition is stored.
            return getComposition(stack).toShortString() + " 合金剑";
        }
        return "未知合金剑";
    }

}
