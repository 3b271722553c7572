/*
 * Builds an iron-based pickaxe whose durability, enchantability, dig speed, attack damage, attack
 * speed, repair rule and display name derive from a MetalComposition in the stack's tag. hasComp
 * tests for the "alloy_composition" key, and only then does getComposition decode it; without the
 * key each method returns a fixed fallback. Use costs 2 durability per hit and 1 per block broken
 * where func_185887_b is nonzero.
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
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemAlloyPickaxe extends ItemPickaxe implements IAlloyTool {

    public ItemAlloyPickaxe() {
        super(Item.ToolMaterial.IRON);
        this.setRegistryName("arbitraryalloy", "alloy_pickaxe");
        this.func_77655_b("metallurgy.alloy_pickaxe");
        this.func_77637_a(CreativeTabs.field_78040_i);
        this.func_77625_d(1);
    }

    /**
     * Needs only a non-empty stack with some tag; a tag lacking the "alloy_composition" key is
     * still passed to readFromNBT, so the stat methods guard with hasComp. Otherwise it returns a
     * new MetalComposition.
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
        // calculateDurability takes the iron base and minimumDurability; without a composition the
        // result is minimumDurability itself.
        if (hasComp(stack)) {
            MetalComposition comp = getComposition(stack);
            return comp.calculateDurability(ModConfig.baseDurabilityIron, ModConfig.minimumDurability);
        } else {
            return ModConfig.minimumDurability;
        }
    }

    @Override
    public int getItemEnchantability(ItemStack stack) {
        if (hasComp(stack)) {
            MetalComposition comp = getComposition(stack);
            return comp.calculateEnchantability(ModConfig.baseEnchantabilityIron);
        } else {
            // An uncomposed pickaxe has enchantability 1.
            return 1;
        }
    }

    @Override
    public float func_150893_a(@Nonnull ItemStack stack, @Nonnull IBlockState state) {
        float baseSpeed = ModConfig.baseSpeedIron;
        // The composition is decoded before the material is known, so it is read even for blocks
        // that take the super path.
        if (hasComp(stack)) {
            MetalComposition comp = getComposition(stack);
            baseSpeed = comp.calculateSpeed(ModConfig.baseSpeedIron);
        }
        Material material = state.func_185904_a();
        // The three listed materials use the composition-scaled speed; any other material defers
        // to ItemPickaxe's speed for this stack and state.
        return material != Material.field_151573_f && material != Material.field_151574_g && material != Material.field_151576_e ? super.func_150893_a(stack, state) : baseSpeed;
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, @Nonnull EntityLivingBase attacker) {
        // Every hit costs 2 durability.
        stack.func_77972_a(2, attacker);
        return true;
    }

    @Override
    public boolean func_179218_a(@Nonnull ItemStack stack, @Nonnull World world, @Nonnull IBlockState state, @Nonnull BlockPos pos, @Nonnull EntityLivingBase entityLiving) {
        // Blocks for which func_185887_b returns 0.0 cost nothing; any other block costs 1.
        if (state.func_185887_b(world, pos) != 0.0D) {
            stack.func_77972_a(1, entityLiving);
        }
        return true;
    }

    @Override
    @Nonnull
    public Multimap<String, AttributeModifier> getAttributeModifiers(@Nonnull EntityEquipmentSlot slot, ItemStack stack) {
        Multimap multimap = HashMultimap.create();
        // Slots other than MAINHAND get an empty multimap.
        if (slot == EntityEquipmentSlot.MAINHAND) {
            float damage = 1.0F;
            float speed = -2.8F;
            if (hasComp(stack)) {
                MetalComposition comp = getComposition(stack);
                // The composition's damage value is added unscaled to a base of 1: a value of 2.0
                // gives 3.0.
                damage += comp.calculateDamage(ModConfig.baseDamageIron);
                // A factor above 1 moves the negative base toward zero: -2.8 / 1.25 = -2.24.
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
            // Repair requires both stacks to carry a composition and equalsComposition to report a
            // match; a plain ingot or an uncomposed tool returns false.
            if (ItemMetalIngot.hasComposition(repair) && hasComp(toRepair)) {
                return getComposition(toRepair).equalsComposition(ItemMetalIngot.getComposition(repair));
            }
        }
        return false;
    }

    @Override
    @Nonnull
    public String func_77653_i(@Nonnull ItemStack stack) {
        if (hasComp(stack)) {
            // Short composition string plus a fixed suffix; a fixed fallback name when the key is
            // missing.
            return getComposition(stack).toShortString() + " 合金镐";
        }
        return "未知合金镐";
    }

}
