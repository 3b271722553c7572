/*
 * Holds an item's material mix as a fraction per EnumMetal and derives tool stats, tint and text
 * from fraction-weighted sums of each metal's factors. The factories build an ore mix with random
 * carbon, lower carbon while giving the freed share to the metals pro rata, or average two mixes.
 * Each factory ends with normalize, so fractions sum to 1 and near-zero entries are dropped. A mix
 * persists as a list of name/fraction compounds under one NBT key, and reading it normalizes
 * again.
 */
package com.zendatec.mod.composition;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * 金属成分 - 存储物品的材料配比和属性计算
 */
public class MetalComposition {
    /**
     * Shared unseeded generator, so fromOre and reduceCarbon give different results on each call.
     */
    private static final Random RAND = new Random();

    private static final String NBT_KEY = "alloy_composition";

    /**
     * Insertion order fixes the order of the NBT list and toString, and it decides ties in
     * toShortString.
     */
    private Map<EnumMetal, Double> composition;

    public MetalComposition() {
        this.composition = new LinkedHashMap<>();
    }

    public MetalComposition(Map<EnumMetal, Double> comp) {
        // Copies the given map, so later changes to the caller's map do not reach this object.
        this.composition = new LinkedHashMap<>(comp);
    }

    // ---------- 基础访问 ----------
    public void set(EnumMetal metal, double fraction) {
        // Does not normalize; callers that set several fractions call normalize afterwards.
        composition.put(metal, fraction);
    }

    public double get(EnumMetal metal) {
        return composition.getOrDefault(metal, 0.0);
    }

    /**
     * Returns the live map, so changes made through it alter this composition directly.
     */
    public Map<EnumMetal, Double> getComposition() {
        return composition;
    }

    public double getCarbon() {
        return get(EnumMetal.CARBON);
    }

    public boolean hasCarbon() {
        return getCarbon() > 0.001;
    }

    public boolean isPureMetal() {
        // 只有一种金属且无碳（碳视为杂质）
        int metalCount = 0;
        for (EnumMetal m : composition.keySet()) {
            // Metals at or below 0.1% are ignored, so copper 0.9995 with tin 0.0005 still counts
            // as a single metal.
            if (m.isMetal() && composition.get(m) > 0.001) metalCount++;
        }
        return metalCount == 1 && !hasCarbon();
    }

    /**
     * 归一化 - 确保所有成分总和为 1.0（碳也计入）
     */
    public void normalize() {
        double sum = 0;
        for (double v : composition.values()) sum += v;
        // Rescales only when the sum is off by more than 0.0001, e.g. copper 0.45 and carbon 0.05
        // (sum 0.5) become 0.9 and 0.1; a zero sum skips the division.
        if (sum > 0 && Math.abs(sum - 1.0) > 0.0001) {
            for (EnumMetal m : composition.keySet()) {
                // Only values of existing keys are replaced, so iterating the key set is not
                // disturbed.
                composition.put(m, composition.get(m) / sum);
            }
        }
        // 移除接近零的成分
        composition.entrySet().removeIf(e -> e.getValue() < 0.0001);
    }

    // ---------- 静态工厂方法 ----------

    /**
     * 创建矿石成分 - 包含一种金属和少量碳（杂质）
     * 碳比例在 carbonMin~carbonMax 之间随机
     */
    public static MetalComposition fromOre(EnumMetal metal, double carbonMin, double carbonMax) {
        MetalComposition comp = new MetalComposition();
        // Carbon is drawn uniformly from [carbonMin, carbonMax): with 0.05 and 0.15 and a draw of
        // 0.5, carbon is 0.10 and the metal 0.90.
        double carbonFraction = carbonMin + RAND.nextDouble() * (carbonMax - carbonMin);
        double metalFraction = 1.0 - carbonFraction;
        comp.set(metal, metalFraction);
        comp.set(EnumMetal.CARBON, carbonFraction);
        comp.normalize();
        return comp;
    }

    /**
     * 碳降低处理 - 碳含量随机减少
     */
    public static MetalComposition reduceCarbon(MetalComposition in, double reductionMin, double reductionMax) {
        MetalComposition out = new MetalComposition(new LinkedHashMap<>(in.composition));
        double currentCarbon = out.getCarbon();
        // Returns the copy unnormalized when there is effectively no carbon.
        if (currentCarbon <= 0.0001) return out;
        // 碳减少比例
        double reductionFactor = reductionMin + RAND.nextDouble() * (reductionMax - reductionMin);
        // Example: carbon 0.10 and factor 0.4 give 0.06, freeing 0.04.
        double newCarbon = Math.max(0.0, currentCarbon * (1.0 - reductionFactor));
        // 碳含量接近零时直接移除
        if (newCarbon < 0.0001) {
            out.composition.remove(EnumMetal.CARBON);
        } else {
            out.set(EnumMetal.CARBON, newCarbon);
        }
        // 碳减少的部分分给其他金属（按比例）
        double removed = currentCarbon - newCarbon;
        if (removed > 0.0001) {
            double metalSum = 0;
            for (Map.Entry<EnumMetal, Double> e : out.composition.entrySet()) {
                if (e.getKey().isMetal()) metalSum += e.getValue();
            }
            if (metalSum > 0) {
                for (Map.Entry<EnumMetal, Double> e : out.composition.entrySet()) {
                    if (e.getKey().isMetal()) {
                        // Each metal gains the freed share in proportion to its fraction: copper
                        // 0.90 alone becomes 0.94, so the sum stays 1. With no metals, normalize
                        // instead scales the remaining carbon back to 1.
                        out.composition.put(e.getKey(), e.getValue() + removed * (e.getValue() / metalSum));
                    }
                }
            }
        }
        out.normalize();
        return out;
    }

    /**
     * 成分平均化 - 两个配方混合，合金混合规则
     */
    public static MetalComposition average(MetalComposition a, MetalComposition b) {
        MetalComposition result = new MetalComposition();
        Map<EnumMetal, Double> temp = new LinkedHashMap<>();
        // 合并所有金属的键
        for (EnumMetal m : a.composition.keySet()) temp.put(m, a.get(m));
        for (EnumMetal m : b.composition.keySet()) {
            // A metal present in only one input is effectively halved: copper 1.0 with copper 0.8
            // plus tin 0.2 gives copper 0.9 and tin 0.1.
            temp.merge(m, b.get(m), Double::sum);
        }
        // 每个成分取平均
        for (Map.Entry<EnumMetal, Double> e : temp.entrySet()) {
            result.set(e.getKey(), e.getValue() / 2.0);
        }
        result.normalize();
        return result;
    }

    // ---------- 属性计算 ----------
    public int calculateDurability(int baseDurability, int minimumDurability) {
        double factor = 0.0;
        for (Map.Entry<EnumMetal, Double> e : composition.entrySet()) {
            factor += e.getValue() * e.getKey().durabilityFactor;
        }
        // Cast truncates before the floor applies: base 250 with copper 0.9 and carbon 0.1 gives
        // 225.
        return Math.max(minimumDurability, (int)(baseDurability * factor));
    }

    public float calculateSpeed(float baseSpeed) {
        double factor = 0.0;
        for (Map.Entry<EnumMetal, Double> e : composition.entrySet()) {
            factor += e.getValue() * e.getKey().speedFactor;
        }
        // Speed never drops below 1.0; base 6 with copper 0.9 and carbon 0.1 gives 6 × 0.72 =
        // 4.32.
        return (float) Math.max(1.0, baseSpeed * factor);
    }

    public float calculateDamage(float baseDamage) {
        // 简化：硬度影响伤害（通用化耐久倍率）
        double factor = 0.0;
        for (Map.Entry<EnumMetal, Double> e : composition.entrySet()) {
            factor += e.getValue() * e.getKey().durabilityFactor;
        }
        return (float) Math.max(0.5, baseDamage * factor);
    }

    public int calculateEnchantability(int baseEnchantability) {
        double factor = 0.0;
        for (Map.Entry<EnumMetal, Double> e : composition.entrySet()) {
            factor += e.getValue() * e.getKey().enchantabilityFactor;
        }
        // Truncates the fraction-weighted enchantability with a floor of 1: copper 0.9 and carbon
        // 0.1 give 13.5, returned as 13.
        return Math.max(1, (int)factor);
    }

    public double calculateCorrosionRate() {
        double rate = 0.0;
        for (Map.Entry<EnumMetal, Double> e : composition.entrySet()) {
            rate += e.getValue() * e.getKey().corrosionFactor;
        }
        // Iron 0.95 with carbon 0.05 gives 0.665 + 0.045 = 0.71.
        return rate;
    }

    // ---------- 拷贝 ----------
    public MetalComposition copy() {
        // Double values are immutable, so copying the map makes the copy independent.
        return new MetalComposition(new LinkedHashMap<>(composition));
    }

    // ---------- NBT 序列化 ----------
    public NBTTagCompound writeToNBT(NBTTagCompound tag) {
        NBTTagList list = new NBTTagList();
        for (Map.Entry<EnumMetal, Double> e : composition.entrySet()) {
            NBTTagCompound entry = new NBTTagCompound();
            entry.func_74778_a("metal", e.getKey().name());
            entry.func_74780_a("fraction", e.getValue());
            list.func_74742_a(entry);
        }
        // The list goes under NBT_KEY, and the same tag is returned for chaining.
        tag.func_74782_a(NBT_KEY, list);
        return tag;
    }

    public NBTTagCompound writeToNBT() {
        return writeToNBT(new NBTTagCompound());
    }

    public static MetalComposition readFromNBT(NBTTagCompound tag) {
        MetalComposition comp = new MetalComposition();
        if (tag == null || !tag.func_74764_b(NBT_KEY)) return comp;
        // Type id 10 requests compound elements, matching the entries writeToNBT creates.
        NBTTagList list = tag.func_150295_c(NBT_KEY, 10); // 10 = NBTTagCompound
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound entry = list.func_150305_b(i);
            try {
                // valueOf throws IllegalArgumentException for a name no constant has; that entry
                // is then dropped.
                EnumMetal metal = EnumMetal.valueOf(entry.func_74779_i("metal"));
                double fraction = entry.func_74769_h("fraction");
                comp.set(metal, fraction);
            } catch (IllegalArgumentException e) {
                // 忽略未知金属
            }
        }
        // Renormalizing after dropped entries redistributes their weight: copper 0.8 beside an
        // unknown 0.2 becomes copper 1.0.
        comp.normalize();
        return comp;
    }

    // ---------- 比较 ----------
    public boolean equalsComposition(MetalComposition other) {
        if (other == null) return false;
        // 获取所有键并集
        Map<EnumMetal, Double> all = new LinkedHashMap<>(this.composition);
        for (Map.Entry<EnumMetal, Double> e : other.composition.entrySet()) {
            // Only the union of keys matters here; values are read again through get, where an
            // absent metal counts as 0.
            all.merge(e.getKey(), e.getValue(), (a, b) -> a);
        }
        for (EnumMetal m : all.keySet()) {
            double d1 = this.get(m);
            double d2 = other.get(m);
            // Each component may differ by up to 0.0005.
            if (Math.abs(d1 - d2) > 0.0005) return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Map.Entry<EnumMetal, Double> e : composition.entrySet()) {
            if (!first) sb.append(", ");
            // Gives text such as "COPPER:90.0%, CARBON:10.0%".
            sb.append(String.format("%s:%.1f%%", e.getKey().name(), e.getValue() * 100));
            first = false;
        }
        return sb.toString();
    }

    /**
     * 获取简短描述（如 "铜90%碳10.0%"）
     */
    public String toShortString() {
        if (composition.isEmpty()) return "空";
        // 找出最大的金属成分
        EnumMetal primary = null;
        double maxFrac = 0.0;
        for (Map.Entry<EnumMetal, Double> e : composition.entrySet()) {
            // The strict comparison keeps the earliest-inserted metal on ties; when no metal is
            // present, only the carbon part is printed.
            if (e.getKey().isMetal() && e.getValue() > maxFrac) {
                maxFrac = e.getValue();
                primary = e.getKey();
            }
        }
        StringBuilder sb = new StringBuilder();
        if (primary != null) {
            sb.append(String.format("%s%.0f%%", primary.chineseName, maxFrac * 100));
        }
        double carbon = getCarbon();
        if (carbon > 0.001) {
            sb.append(String.format("碳%.1f%%", carbon * 100));
        }
        return sb.toString();
    }

    /**
     * 获取成分的颜色（按各成分比例混合）
     */
    public int getDominantColor() {
        if (composition.isEmpty()) return 0xFFFFFF;
        // 按比例混合颜色（简化）
        double r = 0, g = 0, b = 0;
        double total = 0;
        for (Map.Entry<EnumMetal, Double> e : composition.entrySet()) {
            int c = e.getKey().colorHex;
            double w = e.getValue();
            r += ((c >> 16) & 0xFF) * w;
            g += ((c >> 8) & 0xFF) * w;
            b += (c & 0xFF) * w;
            total += w;
        }
        // Dividing by the total weight keeps the blend an average even when fractions don't sum to
        // 1: copper and gold at 0.5 each give red (230 + 255) / 2 = 242.5, truncated to 242.
        if (total > 0) {
            r /= total; g /= total; b /= total;
        }
        // Each channel is clamped to 0–255 before repacking as 0xRRGGBB.
        int ir = Math.min(255, Math.max(0, (int)r));
        int ig = Math.min(255, Math.max(0, (int)g));
        int ib = Math.min(255, Math.max(0, (int)b));
        return (ir << 16) | (ig << 8) | ib;
    }
}
