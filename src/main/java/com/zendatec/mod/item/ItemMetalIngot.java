/*
 * Provides the ingot item that carries a MetalComposition in its NBT tag. createStack writes a
 * composition into a new stack, getComposition and hasComposition read it back, and the name and
 * client-side tooltip are built from the decoded composition.
 */
package com.zendatec.mod.item;

import com.zendatec.mod.composition.CompositionHelper;
import com.zendatec.mod.composition.MetalComposition;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * 金属锭物品
 * 支持 NBT 存储成分数据，实现动态显示合金成分
 */
public class ItemMetalIngot extends Item {

    public ItemMetalIngot() {
        this.setRegistryName("arbitraryalloy", "metal_ingot");
        this.func_77655_b("metallurgy.metal_ingot");
        this.func_77637_a(CreativeTabs.field_78035_l);
        this.func_77625_d(64);
    }

    /**
     * 创建带有成分的金属锭 ItemStack
     */
    public static ItemStack createStack(MetalComposition composition) {
        // ModItems.metalIngot must already be set, since the stack is built from that field; the
        // composition goes into a fresh tag that is then attached to the stack.
        ItemStack stack = new ItemStack(ModItems.metalIngot);
        NBTTagCompound nbt = new NBTTagCompound();
        composition.writeToNBT(nbt);
        stack.func_77982_d(nbt);
        return stack;
    }

    /**
     * 从 ItemStack 获取成分
     */
    public static MetalComposition getComposition(ItemStack stack) {
        // Same fallback as the tool: empty or untagged stacks decode to a default composition.
        if (stack.func_190926_b() || stack.func_77978_p() == null) {
            return new MetalComposition();
        }
        return MetalComposition.readFromNBT(stack.func_77978_p());
    }

    /**
     * 检查是否有成分数据
     */
    public static boolean hasComposition(ItemStack stack) {
        // Unlike ItemAlloyTool.hasComposition, the key check is left to CompositionHelper.
        return !stack.func_190926_b()
                && stack.func_77978_p() != null
                && CompositionHelper.hasComposition(stack.func_77978_p());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(@Nonnull ItemStack stack, @Nullable World world, List<String> tooltip, @Nonnull ITooltipFlag flag) {
        if (hasComposition(stack)) {
            MetalComposition comp = getComposition(stack);
            tooltip.add("成分:");
            // Entries are listed by fraction, largest first, and each value is multiplied by 100,
            // so 0.25 prints as 25.0%.
            comp.getComposition().entrySet().stream()
                    .sorted((a, b) -> Double.compare(b.getValue(), a.getValue()))
                    .forEach(e -> tooltip.add(String.format("  %s: %.1f%%",
                            e.getKey().chineseName,
                            e.getValue() * 100.0)));
            // Carbon is checked first, so a carbon-bearing composition gets the carbon steel label
            // even if it would also pass isPureMetal.
            if (comp.hasCarbon()) {
                tooltip.add("  【碳钢】");
            } else if (comp.isPureMetal()) {
                tooltip.add("  【纯金属】");
            } else {
                tooltip.add("  【合金】");
            }
        }
    }

    @Override
    @Nonnull
    public String func_77653_i(@Nonnull ItemStack stack) {
        if (hasComposition(stack)) {
            MetalComposition comp = getComposition(stack);
            String prefix = comp.toShortString();
            return prefix + " 金属锭";
        }
        // Stacks without a composition get a fixed unknown-alloy-ingot name instead of a
        // composition prefix.
        return "未知合金锭";
    }
}
