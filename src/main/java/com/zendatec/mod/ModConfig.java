package com.zendatec.mod;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Configuration class for Arbitrary Alloy mod.
 * Provides configurable values for carbon fractions, corrosion rates, ore generation, and tool stats.
 */
public class ModConfig {

    // ==========================================
    // Carbon Configuration
    // ==========================================
    
    /** Minimum carbon fraction on initial smelting (3% default) */
    public static double carbonInitialMin = 0.03;
    /** Maximum carbon fraction on initial smelting (7% default) */
    public static double carbonInitialMax = 0.07;
    /** Minimum carbon reduction on re-smelting (20% default) */
    public static double carbonReductionMin = 0.20;
    /** Maximum carbon reduction on re-smelting (50% default) */
    public static double carbonReductionMax = 0.50;

    // ==========================================
    // Corrosion Configuration
    // ==========================================
    
    /** Base corrosion rate (chance per 1000 ticks) */
    public static double corrosionBaseRate = 1.0;
    /** Multiplier when in water */
    public static double corrosionWaterMultiplier = 3.0;
    /** Multiplier when in rain */
    public static double corrosionRainMultiplier = 2.0;
    /** Multiplier in humid biomes (rainfall >= 0.8) */
    public static double corrosionHumidBiomeMultiplier = 1.5;
    /** Random variance in corrosion rate (±15%) */
    public static double corrosionRandomVariance = 0.15;

    // ==========================================
    // Ore Generation Configuration
    // ==========================================
    
    /** Vein size for copper ore */
    public static int oreVeinSizeCopper = 8;
    /** Vein size for tin ore */
    public static int oreVeinSizeTin = 6;
    /** Vein size for zinc ore */
    public static int oreVeinSizeZinc = 6;
    /** Vein size for lead ore */
    public static int oreVeinSizeLead = 5;
    /** Vein size for nickel ore */
    public static int oreVeinSizeNickel = 4;
    /** Vein size for silver ore */
    public static int oreVeinSizeSilver = 3;
    /** Vein size for aluminum ore */
    public static int oreVeinSizeAluminum = 7;
    
    /** Ore veins per chunk - copper */
    public static int oreCountCopper = 20;
    /** Ore veins per chunk - tin */
    public static int oreCountTin = 12;
    /** Ore veins per chunk - zinc */
    public static int oreCountZinc = 14;
    /** Ore veins per chunk - lead */
    public static int oreCountLead = 10;
    /** Ore veins per chunk - nickel */
    public static int oreCountNickel = 6;
    /** Ore veins per chunk - silver */
    public static int oreCountSilver = 4;
    /** Ore veins per chunk - aluminum */
    public static int oreCountAluminum = 18;

    // ==========================================
    // Tool Configuration
    // ==========================================
    
    /** Base iron tool durability */
    public static int baseDurabilityIron = 250;
    /** Base gold tool durability */
    public static int baseDurabilityGold = 32;
    /** Base iron tool speed */
    public static float baseSpeedIron = 6.0f;
    /** Base gold tool speed */
    public static float baseSpeedGold = 12.0f;
    /** Base iron attack damage */
    public static float baseDamageIron = 2.0f;
    /** Base iron tool enchantability */
    public static int baseEnchantabilityIron = 14;
    /** Minimum durability for any metal */
    public static int minimumDurability = 50;

    /**
     * Assigned only by loadConfig and null until preInit has called it.
     */
    private static Configuration config;

    /**
     * Load configuration from file.
     * @param event The FML pre-initialization event
     */
    public static void loadConfig(FMLPreInitializationEvent event) {
        // The file name does not follow MODID. Renaming it starts from a fresh file, and any
        // values players already set are no longer read.
        File configFile = new File(event.getModConfigurationDirectory(), "metallurgy.cfg");
        config = new Configuration(configFile);
        // Loading before the get calls below lets values already in the file replace the defaults
        // passed to each call.
        config.load();

        // Carbon Configuration
        carbonInitialMin = config.get("Carbon", "initialMin", 0.03,
            "Minimum initial carbon fraction when smelting ore", 0.0, 0.2).getDouble();
        // The minimum and maximum are separate keys read independently. The pair reaches callers
        // exactly as stored.
        carbonInitialMax = config.get("Carbon", "initialMax", 0.07,
            "Maximum initial carbon fraction when smelting ore", 0.0, 0.2).getDouble();
        carbonReductionMin = config.get("Carbon", "reductionMin", 0.20,
            "Minimum carbon reduction fraction on re-smelting", 0.0, 1.0).getDouble();
        carbonReductionMax = config.get("Carbon", "reductionMax", 0.50,
            "Maximum carbon reduction fraction on re-smelting", 0.0, 1.0).getDouble();

        // Corrosion Configuration
        corrosionBaseRate = config.get("Corrosion", "baseRate", 1.0,
            "Base corrosion rate (chance per 1000 ticks)", 0.0, 100.0).getDouble();
        // The declared range of every condition multiplier starts at 1.0, so a condition is meant
        // to keep or raise the base rate, never lower it.
        corrosionWaterMultiplier = config.get("Corrosion", "waterMultiplier", 3.0,
            "Corrosion multiplier when in water", 1.0, 20.0).getDouble();
        corrosionRainMultiplier = config.get("Corrosion", "rainMultiplier", 2.0,
            "Corrosion multiplier when in rain", 1.0, 20.0).getDouble();
        corrosionHumidBiomeMultiplier = config.get("Corrosion", "humidBiomeMultiplier", 1.5,
            "Corrosion multiplier in humid biomes (rainfall >= 0.8)", 1.0, 10.0).getDouble();
        // Declared range 0.0 to 0.5. The default 0.15 matches the ±15% in the field comment.
        corrosionRandomVariance = config.get("Corrosion", "randomVariance", 0.15,
            "Random variance in corrosion rate", 0.0, 0.5).getDouble();

        // Ore Generation Configuration - Vein Sizes
        oreVeinSizeCopper = config.get("OreGen", "copperVeinSize", 8,
            "Copper ore vein size", 1, 64).getInt();
        // Vein sizes have a declared floor of 1, while the vein counts below start at 0, so only
        // the count can be set to zero.
        oreVeinSizeTin = config.get("OreGen", "tinVeinSize", 6,
            "Tin ore vein size", 1, 64).getInt();
        oreVeinSizeZinc = config.get("OreGen", "zincVeinSize", 6,
            "Zinc ore vein size", 1, 64).getInt();
        oreVeinSizeLead = config.get("OreGen", "leadVeinSize", 5,
            "Lead ore vein size", 1, 64).getInt();
        oreVeinSizeNickel = config.get("OreGen", "nickelVeinSize", 4,
            "Nickel ore vein size", 1, 64).getInt();
        oreVeinSizeSilver = config.get("OreGen", "silverVeinSize", 3,
            "Silver ore vein size", 1, 64).getInt();
        oreVeinSizeAluminum = config.get("OreGen", "aluminumVeinSize", 7,
            "Aluminum ore vein size", 1, 64).getInt();

        // Ore Generation Configuration - Spawn Counts
        oreCountCopper = config.get("OreGen", "copperCount", 20,
            "Copper ore veins per chunk", 0, 100).getInt();
        oreCountTin = config.get("OreGen", "tinCount", 12,
            "Tin ore veins per chunk", 0, 100).getInt();
        oreCountZinc = config.get("OreGen", "zincCount", 14,
            "Zinc ore veins per chunk", 0, 100).getInt();
        oreCountLead = config.get("OreGen", "leadCount", 10,
            "Lead ore veins per chunk", 0, 100).getInt();
        oreCountNickel = config.get("OreGen", "nickelCount", 6,
            "Nickel ore veins per chunk", 0, 100).getInt();
        oreCountSilver = config.get("OreGen", "silverCount", 4,
            "Silver ore veins per chunk", 0, 100).getInt();
        oreCountAluminum = config.get("OreGen", "aluminumCount", 18,
            "Aluminum ore veins per chunk", 0, 100).getInt();

        // Tool Configuration
        baseDurabilityIron = config.get("Tools", "baseDurability", 250,
            "Base durability (like iron)").getInt();
        // No range is given for tool values, so any number in the file is accepted. The double is
        // narrowed to float for the field.
        baseSpeedIron = (float) config.get("Tools", "baseSpeed", 6.0,
            "Base mining speed (like iron)").getDouble();
        baseDamageIron = (float) config.get("Tools", "baseDamage", 2.0,
            "Base attack damage (like iron)").getDouble();
        baseEnchantabilityIron = config.get("Tools", "baseEnchantability", 14,
            "Base enchantability (like iron)").getInt();
        // baseDurabilityGold and baseSpeedGold are not read here, so they always keep their field
        // initializer values.
        minimumDurability = config.get("Tools", "minimumDurability", 50,
            "Minimum tool durability").getInt();

        // Writes only when keys were added or changed. For example, the first launch creates the
        // file with every default, and later unchanged launches leave it alone.
        if (config.hasChanged()) {
            config.save();
        }
    }
}
