/*
 * Null-tolerant static wrappers that read, write, test and blend alloy composition data on an NBT
 * compound, passing all real work to MetalComposition; a null or empty tag reads as an empty
 * composition.
 */
package com.zendatec.mod.composition;

import net.minecraft.nbt.NBTTagCompound;

/**
 * NBT存取辅助类 - 统一处理配方成分数据的读写
 */
public class CompositionHelper {

    /**
     * 从NBT标签获取成分数据
     * @param tag NBT标签
     * @return MetalComposition实例，如果无数据则返回空Composition
     */
    public static MetalComposition getComposition(NBTTagCompound tag) {
        if (tag == null) return new MetalComposition();
        return MetalComposition.readFromNBT(tag);
    }

    /**
     * 将成分数据写入NBT标签
     * @param tag NBT标签
     * @param comp 成分数据
     */
    public static void setComposition(NBTTagCompound tag, MetalComposition comp) {
        // A null tag or composition makes this a silent no-op, so callers get no signal that
        // nothing was written.
        if (tag == null || comp == null) return;
        comp.writeToNBT(tag); // 写入 "alloy_composition"
    }

    /**
     * 检查NBT标签是否有成分数据
     */
    public static boolean hasComposition(NBTTagCompound tag) {
        if (tag == null) return false;
        // The key literal must match MetalComposition's NBT_KEY or this check disagrees with what
        // readFromNBT finds.
        return tag.func_74764_b("alloy_composition");
    }

    /**
     * 合并两个NBT标签的成分（取平均值）
     */
    public static MetalComposition averageCompositions(NBTTagCompound tagA, NBTTagCompound tagB) {
        MetalComposition compA = getComposition(tagA);
        MetalComposition compB = getComposition(tagB);
        return MetalComposition.average(compA, compB);
    }
}
