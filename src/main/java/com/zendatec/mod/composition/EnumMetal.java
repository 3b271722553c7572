/*
 * Enumerates fourteen metals plus carbon, each carrying per-unit factors that MetalComposition
 * weights by fraction to derive durability, speed, damage, enchantability and corrosion, together
 * with a packed colour blended into the item tint and a display name used in short descriptions.
 */
package com.zendatec.mod.composition;

import java.util.Locale;

/**
 * 金属枚举 - 定义可合成的基本金属类型
 * 每种金属包含属性倍率和显示信息
 */
public enum EnumMetal {
    /**
     * Constant names are what MetalComposition saves to NBT and reads back through valueOf, so
     * renaming a constant makes old saved entries unreadable, and they are skipped.
     */
    COPPER   (1.0, 0.8, 15, 0.5, 0xE67E22, "铜"),
    TIN      (0.7, 1.0, 18, 0.3, 0xBDC3C7, "锡"),
    ZINC     (0.8, 0.7, 12, 0.6, 0x95A5A6, "锌"),
    LEAD     (0.6, 0.3,  8, 0.8, 0x7F8C8D, "铅"),
    NICKEL   (1.2, 0.9, 14, 0.4, 0xB0BEC5, "镍"),
    SILVER   (0.9, 1.1, 22, 0.2, 0xECF0F1, "银"),
    ALUMINUM (0.5, 1.3, 10, 0.1, 0xD0D3D4, "铝"),
    MANGANESE(1.1, 0.9, 12, 0.5, 0x90A4AE, "锰"),
    CHROMIUM (1.5, 0.8,  8, 0.1, 0x78909C, "铬"),
    TITANIUM (1.4, 0.7,  6, 0.05,0xB0BEC5, "钛"),
    TUNGSTEN (2.0, 0.5,  4, 0.05,0x546E7A, "钨"),
    PLATINUM (1.3, 0.9, 16, 0.02,0xE0E0E0, "铂"),
    IRON     (1.0, 1.0, 14, 0.7, 0xD8C8B0, "铁"),
    GOLD     (0.3, 1.5, 22, 0.0, 0xFFE55C, "金"),
    /**
     * Carbon's zero stat factors still occupy part of the normalized total, so it dilutes metals:
     * copper 0.9 with carbon 0.1 gives a durability factor of 0.9.
     */
    CARBON   (0.0, 0.0,  0, 0.9, 0x2C3E50, "碳");

    // 属性倍率
    public final double durabilityFactor;
    public final double speedFactor;
    public final double enchantabilityFactor;
    public final double corrosionFactor; // 锈蚀倾向 (0.0~1.0)

    // 显示信息
    public final int colorHex;
    public final String chineseName;

    EnumMetal(double durability, double speed, double enchantability, double corrosion, int colorHex, String chineseName) {
        this.durabilityFactor = durability;
        this.speedFactor = speed;
        this.enchantabilityFactor = enchantability;
        this.corrosionFactor = corrosion;
        this.colorHex = colorHex;
        this.chineseName = chineseName;
    }

    /**
     * 获取对应的矿石名称，如 ore_copper
     */
    public String getOreName() {
        // Locale.ROOT keeps lower-casing independent of the JVM's default locale.
        return "ore_" + name().toLowerCase(Locale.ROOT);
    }

    /**
     * 获取对应的锭名称，如 ingot_copper
     */
    public String getIngotName() {
        return "ingot_" + name().toLowerCase(Locale.ROOT);
    }

    /**
     * 是否为金属（非碳）
     */
    public boolean isMetal() {
        return this != CARBON;
    }
}
