/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The host's part: what FML does with a mod jar in the mods folder, then a log of what the mod
 * registered. Arguments: the @Mod class, then client (the default) or server.
 */
public class Loader {
    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
        Side side = args.length > 1 ? Side.valueOf(args[1].toUpperCase(Locale.ROOT)) : Side.CLIENT;
        File configDir = new File("config");
        Object proxy = load(Class.forName(args[0]), side, configDir);
        out.println("[FML] side " + side + ", proxy " + proxy.getClass().getName());
        for (Block block : ForgeRegistries.BLOCKS) {
            out.println("[FML] block " + block.getRegistryName() + " " + displayName(Item.func_150898_a(block)));
        }
        for (Item item : ForgeRegistries.ITEMS) {
            out.println("[FML] item " + item.getRegistryName() + " " + displayName(item));
        }
        for (IRecipe recipe : ForgeRegistries.RECIPES) {
            out.println("[FML] recipe " + recipe.getRegistryName());
        }
        out.println("[FML] " + FurnaceRecipes.func_77602_a().func_77599_b().size() + " smelting recipes, "
                + GameRegistry.worldGenerators.size() + " world generators");
        for (File file : configDir.listFiles()) {
            out.println("[FML] config " + file.getPath());
        }
    }

    private static String displayName(Item item) {
        return item == null ? "(no item)" : item.func_77653_i(new ItemStack(item));
    }

    /**
     * Constructs the mod, sets its @Mod.Instance and @SidedProxy fields, registers its nested
     * @Mod.EventBusSubscriber classes, then runs preInit, the block and item registry events, init
     * and postInit. Returns the proxy.
     */
    public static Object load(Class<?> modClass, Side side, File configDir) throws ReflectiveOperationException {
        MinecraftForge.EVENT_BUS.side = side;
        Object mod = modClass.getDeclaredConstructor().newInstance();
        Object proxy = null;
        for (Field field : modClass.getDeclaredFields()) {
            SidedProxy sided = field.getAnnotation(SidedProxy.class);
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(mod, mod);
            } else if (sided != null) {
                proxy = Class.forName(side == Side.CLIENT ? sided.clientSide() : sided.serverSide()).getDeclaredConstructor().newInstance();
                field.set(mod, proxy);
            }
        }
        // Only classes nested in the mod class are found here, where FML finds
        // @Mod.EventBusSubscriber classes anywhere in the mod jar by scanning its classes.
        for (Class<?> nested : modClass.getDeclaredClasses()) {
            if (nested.isAnnotationPresent(Mod.EventBusSubscriber.class)) MinecraftForge.EVENT_BUS.register(nested);
        }
        // Only these five events go out, where FML also sends a construction event, a Register
        // event for every registry, recipes among them, and a load-complete event.
        fire(mod, new FMLPreInitializationEvent(configDir));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        fire(mod, new FMLInitializationEvent());
        fire(mod, new FMLPostInitializationEvent());
        return proxy;
    }

    private static void fire(Object mod, Object event) throws ReflectiveOperationException {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(mod, event);
            }
        }
    }
}
