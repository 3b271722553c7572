/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class GameRegistry {
    /** The world generators in the order registered; the host calls each for every new chunk. */
    public static final List<IWorldGenerator> worldGenerators = new ArrayList<>();

    public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight) {
        worldGenerators.add(generator);
    }

    /** What the host does for a newly made chunk: every generator, each with a random seeded by the chunk. */
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        long seed = ((long) chunkX << 32) ^ chunkZ;
        for (IWorldGenerator generator : worldGenerators) {
            generator.generate(new Random(seed), chunkX, chunkZ, world, chunkGenerator, chunkProvider);
        }
    }

    public static void addSmelting(Block input, ItemStack output, float xp) {
        addSmelting(Item.func_150898_a(input), output, xp);
    }

    public static void addSmelting(Item input, ItemStack output, float xp) {
        FurnaceRecipes.func_77602_a().func_151394_a(new ItemStack(input, 1, 32767), output, xp);
    }

    public static void addShapedRecipe(ResourceLocation name, ResourceLocation group, ItemStack output, Object... params) {
        ForgeRegistries.RECIPES.register(new PlainRecipe(output, params).setRegistryName(name));
    }

    public static void addShapelessRecipe(ResourceLocation name, ResourceLocation group, ItemStack output, Ingredient... params) {
        ForgeRegistries.RECIPES.register(new PlainRecipe(output, params).setRegistryName(name));
    }

    /** A recipe as the stand-in keeps it: its output and its inputs (the pattern rows and keys, or the ingredients). */
    public static class PlainRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
        private final ItemStack output;
        public final List<Object> inputs;

        public PlainRecipe(ItemStack output, Object... inputs) {
            this.output = output;
            this.inputs = Arrays.asList(inputs);
        }

        @Override
        public ItemStack func_77571_b() {
            return output;
        }
    }
}
