package com.zendatec.mod.event;

import com.zendatec.mod.item.ModItems;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryModifiable;

/**
 * Handles vanilla iron and gold content: ignores missing mappings for removed
 * items and replaces vanilla iron/gold ore smelting with tagged alloy ingots.
 */
public class VanillaRemovalHandler {

    // Set of vanilla items that should be removed entirely
    private static final String[] ITEMS_TO_REMOVE = {
        "minecraft:iron_sword",
        "minecraft:iron_pickaxe",
        "minecraft:iron_axe",
        "minecraft:iron_shovel",
        "minecraft:iron_hoe",
        "minecraft:golden_sword",
        "minecraft:golden_pickaxe",
        "minecraft:golden_axe",
        "minecraft:golden_shovel",
        "minecraft:golden_hoe",
        "minecraft:iron_ingot",
        "minecraft:gold_ingot",
        "minecraft:iron_nugget",
        "minecraft:gold_nugget",
        "minecraft:iron_block",
        "minecraft:gold_block",
        "minecraft:iron_horse_armor",
        "minecraft:golden_horse_armor",
        "minecraft:iron_door",
        // Iron/gold armor
        "minecraft:iron_helmet",
        "minecraft:iron_chestplate",
        "minecraft:iron_leggings",
        "minecraft:iron_boots",
        "minecraft:golden_helmet",
        "minecraft:golden_chestplate",
        "minecraft:golden_leggings",
        "minecraft:golden_boots"
    };

    // Set of vanilla blocks marked as removed
    private static final String[] BLOCKS_TO_REMOVE = {
        "minecraft:iron_block",
        "minecraft:gold_block",
        "minecraft:iron_ore",
        "minecraft:gold_ore",
        "minecraft:iron_door"
    };

    /**
     * Built once, in the static block, from the string arrays.
     */
    private static final Set<ResourceLocation> removedItems = new HashSet<>();
    private static final Set<ResourceLocation> removedBlocks = new HashSet<>();

    static {
        for (String item : ITEMS_TO_REMOVE) {
            removedItems.add(new ResourceLocation(item));
        }
        for (String block : BLOCKS_TO_REMOVE) {
            removedBlocks.add(new ResourceLocation(block));
        }
    }

    @SubscribeEvent
    public void onItemRegister(RegistryEvent.Register<Item> event) {
    }

    @SubscribeEvent
    public void onMissingMappings(RegistryEvent.MissingMappings<Item> event) {
        // Allow missing mappings for removed items - this prevents crashes from old saves
        for (RegistryEvent.MissingMappings.Mapping<Item> mapping : event.getAllMappings()) {
            // Ignoring the mapping lets a save that still names a removed item load without it.
            if (removedItems.contains(mapping.key)) {
                mapping.ignore();
            }
        }
    }

    /**
     * Collects vanilla iron/gold recipes and replaces the vanilla iron/gold ore
     * smelting recipes with tagged alloy ingot recipes.
     */
    public static void removeVanillaRecipes() {
        // List of recipes matching removed items
        List<ResourceLocation> toRemove = new ArrayList<>();

        // Iterate through all crafting recipes
        for (IRecipe recipe : ForgeRegistries.RECIPES) {
            ResourceLocation rl = recipe.getRegistryName();
            if (rl == null) continue;

            // The full string includes the namespace, so matching sees the "minecraft:" prefix
            // too.
            String path = rl.toString().toLowerCase();

            // Check if this recipe contains iron or gold items
            for (String removed : ITEMS_TO_REMOVE) {
                // This pass matches by substring in any namespace: "iron_ingot" hits every recipe
                // whose name contains it.
                if (path.contains(removed.replace("minecraft:", "").toLowerCase())) {
                    toRemove.add(rl);
                    break;
                }
            }

            // Also remove based on IRON/GOLD in the name
            if (path.contains("iron_") || path.contains("gold_") || path.contains("golden_")) {
                // This pass is limited to the minecraft namespace.
                if (rl.func_110624_b().equals("minecraft")) {
                    // Skips names that the item pass already added.
                    if (!toRemove.contains(rl)) {
                        toRemove.add(rl);
                    }
                }
            }
        }

        // The collected recipes are removed from the recipe registry
        for (ResourceLocation rl : toRemove) {
            ((IForgeRegistryModifiable<IRecipe>) ForgeRegistries.RECIPES).remove(rl);
        }

        FurnaceRecipes furnace = FurnaceRecipes.func_77602_a();

        // Vanilla iron ore – clean sweep of all damage values
        Item ironOreItem = Item.func_150898_a(Blocks.field_150366_p);
        // Vanilla gold ore – clean sweep of all damage values
        Item goldOreItem = Item.func_150898_a(Blocks.field_150352_o);

        // First, remove *all* iron/gold ore smelting recipes on any metadata.
        Iterator<ItemStack> it = furnace.func_77599_b().keySet().iterator();
        // Removal goes through the iterator so the smelting map can change while it is walked.
        // This must run before the new recipes are added, or they would be removed too.
        while (it.hasNext()) {
            ItemStack key = it.next();
            // Compares the item only, so recipes for every metadata of the two ores are removed.
            if (key.func_77973_b() == ironOreItem || key.func_77973_b() == goldOreItem) {
                it.remove();
            }
        }

        // Then add a special recipe that creates a tagged ingot when iron/gold ore is smelted.
        // The returned ItemStack carries an ore_metal NBT tag, which SmeltingHandler
        // later uses to create a proper MetalComposition.
        registerOreSmelting(furnace, ironOreItem, "IRON");
        registerOreSmelting(furnace, goldOreItem, "GOLD");
    }

    /**
     * The output carries only ore_metal and no placeholder composition. The name must match an
     * EnumMetal constant for SmeltingHandler to turn it into a composition.
     */
    private static void registerOreSmelting(FurnaceRecipes furnace, Item oreItem, String metalName) {
        // Create the base output stack
        ItemStack output = new ItemStack(ModItems.metalIngot);
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("ore_metal", metalName);
        output.func_77982_d(tag);

        // Wildcard metadata (32767) matches every variant of the ore
        // SmeltingHandler will catch the output and set the proper composition
        furnace.func_151394_a(new ItemStack(oreItem, 1, 32767), output, 0.7f);
    }
}
