/*
 * Derives a tool item's durability, enchantability, repair matching and name from an alloy
 * composition kept in the stack's NBT tag. hasComposition guards each derived value, and
 * getComposition decodes the tag through MetalComposition. Stacks without a composition fall back
 * to fixed values. Repair links tools to ItemMetalIngot stacks by comparing the two compositions.
 */
package com.zendatec.mod.item;

import com.zendatec.mod.ModConfig;
import com.zendatec.mod.composition.MetalComposition;

import javax.annotation.Nonnull;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * 合金工具物品基类
 * 可根据成分调整属性
 */
public class ItemAlloyTool extends Item {
    // 基础攻击力（按类型设置）
    protected final float baseAttackDamage;

    /**
     * Keeps the subclass-supplied base attack damage and registers the item under the
     * arbitraryalloy namespace; the same name also follows the metallurgy. prefix on the next
     * line.
     */
    public ItemAlloyTool(String name, float baseAttackDamage) {
        this.baseAttackDamage = baseAttackDamage;
        setRegistryName("arbitraryalloy", name);
        func_77655_b("metallurgy." + name);
        func_77637_a(CreativeTabs.field_78040_i);
        func_77625_d(1);
    }

    /**
     * 获取成分（静态方法）
     */
    public static MetalComposition getComposition(ItemStack stack) {
        // An empty or untagged stack yields a fresh default MetalComposition, so this branch never
        // returns null.
        if (stack.func_190926_b() || stack.func_77978_p() == null) {
            return new MetalComposition();
        }
        return MetalComposition.readFromNBT(stack.func_77978_p());
    }

    /**
     * 检查是否有成分
     */
    public static boolean hasComposition(ItemStack stack) {
        // Tests only that the alloy_composition key exists; decoding is left to getComposition.
        return !stack.func_190926_b()
                && stack.func_77978_p() != null
                && stack.func_77978_p().func_74764_b("alloy_composition");
    }

    @Override
    public int getMaxDamage(ItemStack stack) {
        // Passes the configured iron base and minimum to the composition; a tool without a
        // composition just gets that minimum.
        if (hasComposition(stack)) {
            MetalComposition comp = getComposition(stack);
            return comp.calculateDurability(ModConfig.baseDurabilityIron, ModConfig.minimumDurability);
        }
        return ModConfig.minimumDurability;
    }

    @Override
    public int getItemEnchantability(ItemStack stack) {
        if (hasComposition(stack)) {
            MetalComposition comp = getComposition(stack);
            return comp.calculateEnchantability(ModConfig.baseEnchantabilityIron);
        }
        return 1;
    }

    @Override
    public boolean func_77645_m() {
        return true;
    }

    @Override
    public boolean func_77616_k(@Nonnull ItemStack stack) {
        return true;
    }

    /**
     * 只能用成分相同的金属锭修复
     */
    @Override
    public boolean func_82789_a(ItemStack toRepair, @Nonnull ItemStack repair) {
        // The repair stack must be the registered metal ingot with its own composition, and the
        // tool must have one. Only then does equalsComposition decide; every other case returns
        // false.
        if (repair.func_77973_b() == ModItems.metalIngot && ItemMetalIngot.hasComposition(repair)
                && hasComposition(toRepair)) {
            MetalComposition toolComp = getComposition(toRepair);
            MetalComposition repairComp = ItemMetalIngot.getComposition(repair);
            return toolComp.equalsComposition(repairComp);
        }
        return false;
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, 
                                               @Nonnull ItemStack newStack, 
                                               boolean slotChanged) {
        // Replays the equip animation only on a slot change or a different item, so damage or NBT
        // updates to the same tool in the same slot do not retrigger it.
        return slotChanged || oldStack.func_77973_b() != newStack.func_77973_b();
    }

    @Override
    public boolean showDurabilityBar(ItemStack stack) {
        return true;
    }

    @Override
    @Nonnull
    public String func_77653_i(@Nonnull ItemStack stack) {
        // The composition's short string S yields S, a space, then the inherited name.
        if (hasComposition(stack)) {
            MetalComposition comp = getComposition(stack);
            String prefix = comp.toShortString();
            return prefix + " " + super.func_77653_i(stack);
        }
        return super.func_77653_i(stack);
    }
}
