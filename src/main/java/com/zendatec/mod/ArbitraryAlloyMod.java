/*
 * Forge entry point that wires the mod into the loading lifecycle. In preInit it runs the proxy's
 * setup, loads the config file, subscribes four handler instances to the Forge event bus and adds
 * an ore world generator with weight 10. In init it calls the static recipe-registration methods
 * of SmeltingHandler and CraftingHandler, and in postInit it calls VanillaRemovalHandler's removal
 * method. The nested RegistryEvents class answers Forge's block and item registry events from the
 * lists kept in ModBlocks and ModItems.
 */
package com.zendatec.mod;

import com.zendatec.mod.block.ItemBlockOre;
import com.zendatec.mod.block.ModBlocks;
import com.zendatec.mod.event.CorrosionHandler;
import com.zendatec.mod.event.CraftingHandler;
import com.zendatec.mod.event.SmeltingHandler;
import com.zendatec.mod.event.VanillaRemovalHandler;
import com.zendatec.mod.item.ModItems;
import com.zendatec.mod.world.WorldGenOres;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Arbitrary Alloy (任意金属) - Metallurgy Mod
 * 
 * Main mod class and entry point.
 */
@Mod(
    modid = ArbitraryAlloyMod.MODID,
    name = ArbitraryAlloyMod.NAME,
    version = ArbitraryAlloyMod.VERSION,
    acceptedMinecraftVersions = "[1.12.2]"
)
public class ArbitraryAlloyMod {

    /**
     * The annotations, the instance injection and the registry subscriber all refer to this
     * constant, so changing it changes every registry name at once.
     */
    public static final String MODID = "arbitraryalloy";
    public static final String NAME = "Arbitrary Alloy";
    public static final String VERSION = "1.0.0";

    /**
     * Forge fills this field with the loaded instance whose modid matches MODID.
     */
    @Mod.Instance(MODID)
    public static ArbitraryAlloyMod instance;

    /**
     * Forge assigns one of these two classes by physical side before preInit runs, so the proxy
     * calls below never see null.
     */
    @SidedProxy(
        clientSide = "com.zendatec.mod.ClientProxy",
        serverSide = "com.zendatec.mod.CommonProxy"
    )
    public static CommonProxy proxy;

    /**
     * Pre-initialization: Load configuration, register event handlers, 
     * register world generators.
     */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Initialize proxy (client/server specific setup)
        proxy.preInit(event);

        // Load configuration
        ModConfig.loadConfig(event);

        // Register event handlers
        MinecraftForge.EVENT_BUS.register(new VanillaRemovalHandler());
        MinecraftForge.EVENT_BUS.register(new SmeltingHandler());
        MinecraftForge.EVENT_BUS.register(new CraftingHandler());
        MinecraftForge.EVENT_BUS.register(new CorrosionHandler());

        // Register world generators
        GameRegistry.registerWorldGenerator(new WorldGenOres(), 10);
    }

    /**
     * Initialization: Register smelting and crafting recipes.
     */
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // The proxy runs before the recipe calls in this phase.
        proxy.init(event);

        // Register recipes
        SmeltingHandler.registerSmeltingRecipes();
        CraftingHandler.registerCraftingRecipes();
    }

    /**
     * Post-initialization: Remove vanilla recipes.
     */
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        // Postinit runs after every mod's init, so recipes registered in init already exist when
        // removal runs.
        proxy.postInit(event);

        // Remove vanilla recipes
        VanillaRemovalHandler.removeVanillaRecipes();
    }

    /**
     * Registry event subscribers for blocks and items registration.
     */
    @Mod.EventBusSubscriber(modid = MODID)
    public static class RegistryEvents {

        @SubscribeEvent
        public static void registerItems(RegistryEvent.Register<Item> event) {
            // The mod's own items are registered before the ore item blocks.
            ModItems.registerAll(event.getRegistry());
            
            // Register ItemBlocks for all ores
            for (Block block : ModBlocks.getAllBlocks()) {
                // ItemBlockOre copies the block's registry name, so each item ID equals its
                // block's ID; the display name comes from the map filled in ModBlocks.register.
                event.getRegistry().register(new ItemBlockOre(block, ModBlocks.getChineseName(block)));
            }
        }

        /**
         * Forge fires block registration before item registration, so the blocks exist when
         * registerItems wraps them.
         */
        @SubscribeEvent
        public static void registerBlocks(RegistryEvent.Register<Block> event) {
            ModBlocks.registerAll(event.getRegistry());
        }
    }
}
