package com.zendatec.mod.block;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Central registration for all blocks in the mod.
 */
public class ModBlocks {

    /**
     * These collections must stay declared above the ore fields. Static initializers run in
     * textual order, so register would otherwise add to a null list and map.
     */
    private static final List<Block> blocks = new ArrayList<>();
    private static final Map<Block, String> chineseNames = new HashMap<>();

    // Tier 1 - Basic metals (harvest level 1)
    public static BlockOreMetal oreCopper = register("copper", 1, 3.0f, 5.0f, "铜矿石");
    public static BlockOreMetal oreTin = register("tin", 1, 3.0f, 5.0f, "锡矿石");
    public static BlockOreMetal oreZinc = register("zinc", 1, 3.0f, 5.0f, "锌矿石");
    public static BlockOreMetal oreLead = register("lead", 1, 3.0f, 5.0f, "铅矿石");
    public static BlockOreMetal oreAluminum = register("aluminum", 1, 3.0f, 5.0f, "铝矿石");
    public static BlockOreMetal oreManganese = register("manganese", 1, 3.0f, 5.0f, "锰矿石");

    // Tier 2 - Hardened metals (harvest level 2)
    public static BlockOreMetal oreNickel = register("nickel", 2, 4.0f, 6.0f, "镍矿石");
    public static BlockOreMetal oreSilver = register("silver", 2, 4.0f, 6.0f, "银矿石");
    public static BlockOreMetal oreChromium = register("chromium", 2, 4.0f, 6.0f, "铬矿石");

    // Tier 3 - Rare metals (harvest level 3)
    public static BlockOreMetal oreTitanium = register("titanium", 3, 6.0f, 10.0f, "钛矿石");
    public static BlockOreMetal oreTungsten = register("tungsten", 3, 6.0f, 10.0f, "钨矿石");
    public static BlockOreMetal orePlatinum = register("platinum", 3, 6.0f, 10.0f, "铂矿石");

    /**
     * Register a block, using a default display name.
     */
    private static BlockOreMetal register(String name, int harvestLevel, float hardness, float resistance) {
        // Fallback name built from the raw id. For example, "copper" gives "copper Ore".
        return register(name, harvestLevel, hardness, resistance, name + " Ore");
    }

    /**
     * Register a block.
     */
    private static BlockOreMetal register(String name, int harvestLevel, float hardness, float resistance, String chineseName) {
        BlockOreMetal block = new BlockOreMetal(name, harvestLevel, hardness, resistance);
        blocks.add(block);
        // Every listed block gets a name entry, so getChineseName returns a value for anything
        // that getAllBlocks hands out.
        chineseNames.put(block, chineseName);
        return block;
    }

    /**
     * Get the Chinese name for a block.
     */
    public static String getChineseName(Block block) {
        // Returns null for a block not created through register.
        return chineseNames.get(block);
    }

    /**
     * Register all blocks with the game.
     * Called from RegistryEvent.Register<Block>.
     */
    public static void registerAll(IForgeRegistry<Block> registry) {
        for (Block block : blocks) {
            // Registration follows the declaration order of the ore fields.
            registry.register(block);
        }
    }

    /**
     * Get all registered blocks.
     */
    public static Block[] getAllBlocks() {
        // Builds a new array on every call, so changing it leaves the list untouched.
        return blocks.toArray(new Block[0]);
    }
}
