package com.zendatec.mod;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.BeforeClass;
import org.junit.function.ThrowingRunnable;

import com.zendatec.mod.composition.EnumMetal;
import com.zendatec.mod.composition.MetalComposition;
import com.zendatec.mod.item.ItemMetalIngot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ContainerFurnace;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.relauncher.Side;

/** Starts the mod once for the whole run, as the host does on a first start, and builds what the tests hand to it. */
public abstract class ModTestBase {
    protected static final File CONFIG_DIR = new File("config");
    protected static final File CONFIG_FILE = new File(CONFIG_DIR, "metallurgy.cfg");
    private static boolean started;

    @BeforeClass
    public static void startMod() throws Exception {
        if (started) return;
        Files.deleteIfExists(CONFIG_FILE.toPath());
        Loader.load(ArbitraryAlloyMod.class, Side.CLIENT, CONFIG_DIR);
        started = true;
    }

    /** A composition from metal and fraction pairs, e.g. comp(EnumMetal.COPPER, 0.9, EnumMetal.CARBON, 0.1). */
    protected static MetalComposition comp(Object... metalsAndFractions) {
        MetalComposition comp = new MetalComposition();
        for (int i = 0; i < metalsAndFractions.length; i += 2) {
            comp.set((EnumMetal) metalsAndFractions[i], (Double) metalsAndFractions[i + 1]);
        }
        return comp;
    }

    protected static ItemStack ingot(Object... metalsAndFractions) {
        return ItemMetalIngot.createStack(comp(metalsAndFractions));
    }

    protected static ItemStack tool(Item item, Object... metalsAndFractions) {
        ItemStack stack = new ItemStack(item);
        stack.func_77982_d(comp(metalsAndFractions).writeToNBT());
        return stack;
    }

    /** Smelts the input in a furnace the player has open, then takes the output out, as the game does. */
    protected static ItemStack smelt(ItemStack input) {
        EntityPlayer player = new EntityPlayer(new World(0, false));
        TileEntityFurnace furnace = new TileEntityFurnace();
        furnace.func_70299_a(0, input);
        player.field_71070_bA = new ContainerFurnace(player.field_71071_by, furnace);
        ItemStack output = FurnaceRecipes.func_77602_a().func_151395_a(input).func_77946_l();
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemSmeltedEvent(player, output));
        return output;
    }

    /** Runs the body with metallurgy.cfg edited (pairs of old and new text) and read again, then puts the file back. */
    protected static void withConfig(ThrowingRunnable body, String... edits) throws Throwable {
        Path file = CONFIG_FILE.toPath();
        String original = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        String edited = original;
        for (int i = 0; i < edits.length; i += 2) {
            assertTrue(edits[i], edited.contains(edits[i]));
            edited = edited.replace(edits[i], edits[i + 1]);
        }
        try {
            Files.write(file, edited.getBytes(StandardCharsets.UTF_8));
            ModConfig.loadConfig(new FMLPreInitializationEvent(CONFIG_DIR));
            body.run();
        } finally {
            Files.write(file, original.getBytes(StandardCharsets.UTF_8));
            ModConfig.loadConfig(new FMLPreInitializationEvent(CONFIG_DIR));
        }
    }
}
