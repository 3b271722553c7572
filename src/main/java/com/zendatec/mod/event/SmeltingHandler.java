package com.zendatec.mod.event;

import com.zendatec.mod.ModConfig;
import com.zendatec.mod.block.ModBlocks;
import com.zendatec.mod.composition.EnumMetal;
import com.zendatec.mod.composition.MetalComposition;
import com.zendatec.mod.item.ItemMetalIngot;
import com.zendatec.mod.item.ModItems;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.block.Block;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerFurnace;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Handles smelting logic: ore composition assignment and carbon tracking.
 */
public class SmeltingHandler {

    /**
     * Filled when the class loads, so the ModBlocks ores must exist by then. Iron and gold are not
     * listed here; VanillaRemovalHandler registers their ore recipes.
     */
    private static final Map<Block, EnumMetal> ORE_TO_METAL = new HashMap<>();

    static {
        // Map mod ores to metals
        ORE_TO_METAL.put(ModBlocks.oreCopper, EnumMetal.COPPER);
        ORE_TO_METAL.put(ModBlocks.oreTin, EnumMetal.TIN);
        ORE_TO_METAL.put(ModBlocks.oreZinc, EnumMetal.ZINC);
        ORE_TO_METAL.put(ModBlocks.oreLead, EnumMetal.LEAD);
        ORE_TO_METAL.put(ModBlocks.oreNickel, EnumMetal.NICKEL);
        ORE_TO_METAL.put(ModBlocks.oreSilver, EnumMetal.SILVER);

        // Advanced metals
        ORE_TO_METAL.put(ModBlocks.oreAluminum, EnumMetal.ALUMINUM);
        ORE_TO_METAL.put(ModBlocks.oreManganese, EnumMetal.MANGANESE);
        ORE_TO_METAL.put(ModBlocks.oreChromium, EnumMetal.CHROMIUM);
        ORE_TO_METAL.put(ModBlocks.oreTitanium, EnumMetal.TITANIUM);
        ORE_TO_METAL.put(ModBlocks.oreTungsten, EnumMetal.TUNGSTEN);
        ORE_TO_METAL.put(ModBlocks.orePlatinum, EnumMetal.PLATINUM);
    }

    /**
     * Fires when a player takes smelted output from a furnace. It turns the marker tags on
     * metallurgy ingots into a composition.
     */
    @SubscribeEvent
    public void onItemSmelted(PlayerEvent.ItemSmeltedEvent event) {
        ItemStack output = event.smelting;

        // Only handle metallurgy ingots
        if (output.func_77973_b() != ModItems.metalIngot) return;

        NBTTagCompound tag = output.func_77978_p();
        // An ingot with no tag carries neither marker and is left as is.
        if (tag == null) return;

        // Check if this is an ore smelting (has ore_metal tag)
        if (tag.func_74764_b("ore_metal")) {
            // Assign initial composition with carbon
            try {
                // Handled before decarb. valueOf throws for a name with no EnumMetal constant, and
                // that leaves both tags untouched.
                String metalName = tag.func_74779_i("ore_metal");
                EnumMetal metal = EnumMetal.valueOf(metalName);
                // Replaces the placeholder written at registration with a composition computed
                // from the metal when the ingot is taken out.
                MetalComposition comp = MetalComposition.fromOre(
                        metal,
                        ModConfig.carbonInitialMin,
                        ModConfig.carbonInitialMax
                );

                // Clear temp tag and set composition
                tag.func_82580_o("ore_metal");
                // Also remove the placeholder composition
                tag.func_82580_o("alloy_composition");
                comp.writeToNBT(tag);
            } catch (IllegalArgumentException e) {
                // Invalid metal name, ignore
            }
            return;
        }

        // Check if this is a decarburization smelting (has decarb tag)
        if (tag.func_74764_b("decarb")) {
            // The composition is dropped before the input is read, so an unreadable input leaves
            // the ingot with no composition at all.
            tag.func_82580_o("decarb");
            // Also remove any existing composition to start fresh
            tag.func_82580_o("alloy_composition");

            // Try to read the input composition from the furnace
            // Note: This is inherently fragile due to reflection and timing
            MetalComposition inputComp = readFurnaceInputComposition(event.player.field_71070_bA);

            // Input without carbon gets its composition back unchanged.
            if (inputComp != null) {
                // Reduce carbon
                MetalComposition reduced = MetalComposition.reduceCarbon(
                        inputComp,
                        ModConfig.carbonReductionMin,
                        ModConfig.carbonReductionMax
                );
                reduced.writeToNBT(tag);
            }
            // If we can't read composition, just leave the alloy_composition tag absent
        }
    }

    /**
     * Attempts to read the input composition from the furnace container.
     * This is extremely fragile and may not work in all cases.
     * Returns null if composition cannot be read.
     */
    private MetalComposition readFurnaceInputComposition(Container container) {
        // Slot 0 is the furnace input slot in both the container and the tile entity.
        if (!(container instanceof ContainerFurnace)) return null;

        // Get input slot (slot 0)
        ItemStack inputStack = container.func_75139_a(0).func_75211_c();
        if (!inputStack.func_190926_b() && inputStack.func_77973_b() == ModItems.metalIngot) {
            if (ItemMetalIngot.hasComposition(inputStack)) {
                return ItemMetalIngot.getComposition(inputStack);
            }
        }

        ContainerFurnace furnace = (ContainerFurnace) container;

        // Try getting via reflection on the tile entity (fields are private)
        try {
            // The field is looked up by its SRG name. Where it has another name this throws, and
            // the type scan below runs instead.
            Field teField = ContainerFurnace.class.getDeclaredField("field_75157_f");
            teField.setAccessible(true);
            TileEntityFurnace furnaceTile = (TileEntityFurnace) teField.get(furnace);

            ItemStack teInput = furnaceTile.func_70301_a(0);
            if (teInput.func_190926_b() || teInput.func_77973_b() != ModItems.metalIngot
                    || !ItemMetalIngot.hasComposition(teInput)) {
                return null;
            }
            return ItemMetalIngot.getComposition(teInput);
        } catch (Exception ignored) {
            // Fall back to any field holding a furnace tile entity
            try {
                // Returns from the first TileEntityFurnace field whose input holds a
                // composition-bearing ingot. A null tile throws and ends in null.
                for (Field f : ContainerFurnace.class.getDeclaredFields()) {
                    if (f.getType() == TileEntityFurnace.class) {
                        f.setAccessible(true);
                        TileEntityFurnace furnaceTile = (TileEntityFurnace) f.get(furnace);

                        ItemStack teInput = furnaceTile.func_70301_a(0);
                        if (!teInput.func_190926_b() && teInput.func_77973_b() == ModItems.metalIngot) {
                            if (ItemMetalIngot.hasComposition(teInput)) {
                                return ItemMetalIngot.getComposition(teInput);
                            }
                        }
                    }
                }
                return null;
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * Registers one ore recipe per ORE_TO_METAL entry, plus one decarburization recipe for the
     * metal ingot itself.
     */
    public static void registerSmeltingRecipes() {
        // Ore to ingot recipes - these need to create proper ItemStacks with NBT

        // Helper function to register ore smelting
        BiConsumer<Block, EnumMetal> registerOreSmelting = (ore, metal) -> {
            ItemStack output = makeOutputStack(metal);
            // Experience grows with the enum position: ordinal 0 gives 1.0 and ordinal 5 gives
            // 2.0.
            GameRegistry.addSmelting(ore, output, 1.0f + (metal.ordinal() * 0.2f));
        };

        // Register all ore smelting recipes
        for (Map.Entry<Block, EnumMetal> entry : ORE_TO_METAL.entrySet()) {
            registerOreSmelting.accept(entry.getKey(), entry.getValue());
        }

        // Decarburization recipe - smelt the alloy ingot item to reduce carbon
        ItemStack decarbOutput = new ItemStack(ModItems.metalIngot);
        NBTTagCompound decarbTag = new NBTTagCompound();
        decarbTag.func_74757_a("decarb", true); // Mark for decarb handling
        decarbOutput.func_77982_d(decarbTag);

        // Any metal ingot smelts into one carrying the decarb marker. onItemSmelted then derives
        // the real composition.
        GameRegistry.addSmelting(
            ModItems.metalIngot,
            decarbOutput,
            0.3f
        );
    }

    /**
     * Builds an ore recipe output that carries both the ore_metal marker and a placeholder
     * composition.
     */
    private static ItemStack makeOutputStack(EnumMetal metal) {
        ItemStack output = new ItemStack(ModItems.metalIngot);
        NBTTagCompound tag = new NBTTagCompound();

        // Store which metal this is as a temp tag (converted to a composition when the ingot is taken out)
        tag.func_74778_a("ore_metal", metal.name());

        // Placeholder composition, replaced in onItemSmelted
        MetalComposition placeholder = MetalComposition.fromOre(metal,
                ModConfig.carbonInitialMin, ModConfig.carbonInitialMax);
        // If the ingot is taken out other than by a player, it keeps this placeholder and the
        // ore_metal marker.
        placeholder.writeToNBT(tag);

        output.func_77982_d(tag);
        return output;
    }
}
