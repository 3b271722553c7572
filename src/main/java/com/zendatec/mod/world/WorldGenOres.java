/*
 * Scatters twelve mod ores through the world chunk by chunk. generate filters by dimension, and
 * generateOverworld supplies each ore's height band, vein size and attempt count, mostly from
 * ModConfig. The eleven-argument addOreSpawn then turns each set of values into random positions
 * handed to a WorldGenMinable.
 */
package com.zendatec.mod.world;

import com.zendatec.mod.ModConfig;
import com.zendatec.mod.block.ModBlocks;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.block.state.pattern.BlockMatcher;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraftforge.fml.common.IWorldGenerator;

/**
 * 世界生成 - 矿石生成
 */
public class WorldGenOres implements IWorldGenerator {

    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        // Only dimension id 0 receives ores; every other dimension is skipped.
        if (world.field_73011_w.getDimension() == 0) {
            generateOverworld(random, chunkX, chunkZ, world);
        }
    }

    /**
     * Each call resolves to the eleven-argument addOreSpawn, so the second and third literals are
     * minY and maxY and the last argument is the attempt count. Aluminium's 40 and 72 place veins
     * at heights 40 to 71. Manganese borrows copper's vein size with half its count, using integer
     * division so 5 becomes 2. Chromium reuses nickel's settings, and titanium, tungsten and
     * platinum use fixed literals.
     */
    private void generateOverworld(Random random, int chunkX, int chunkZ, World world) {
        // 铝 - 常见，中等高度
        addOreSpawn(ModBlocks.oreAluminum.func_176223_P(),
                Blocks.field_150348_b.func_176223_P(), world, random, chunkX, chunkZ,
                14, 40, 72,
                ModConfig.oreVeinSizeAluminum, ModConfig.oreCountAluminum);

        // 铜 - 常见，较低高度
        addOreSpawn(ModBlocks.oreCopper.func_176223_P(),
                Blocks.field_150348_b.func_176223_P(), world, random, chunkX, chunkZ,
                14, 20, 68,
                ModConfig.oreVeinSizeCopper, ModConfig.oreCountCopper);

        // 锌 - 较常见
        addOreSpawn(ModBlocks.oreZinc.func_176223_P(),
                Blocks.field_150348_b.func_176223_P(), world, random, chunkX, chunkZ,
                12, 10, 45,
                ModConfig.oreVeinSizeZinc, ModConfig.oreCountZinc);

        // 铅 - 中等
        addOreSpawn(ModBlocks.oreLead.func_176223_P(),
                Blocks.field_150348_b.func_176223_P(), world, random, chunkX, chunkZ,
                10, 5, 35,
                ModConfig.oreVeinSizeLead, ModConfig.oreCountLead);

        // 锡 - 中等
        addOreSpawn(ModBlocks.oreTin.func_176223_P(),
                Blocks.field_150348_b.func_176223_P(), world, random, chunkX, chunkZ,
                8, 15, 40,
                ModConfig.oreVeinSizeTin, ModConfig.oreCountTin);

        // 锰 - 中等
        addOreSpawn(ModBlocks.oreManganese.func_176223_P(),
                Blocks.field_150348_b.func_176223_P(), world, random, chunkX, chunkZ,
                8, 10, 40,
                ModConfig.oreVeinSizeCopper, ModConfig.oreCountCopper / 2);

        // 镍 - 中等
        addOreSpawn(ModBlocks.oreNickel.func_176223_P(),
                Blocks.field_150348_b.func_176223_P(), world, random, chunkX, chunkZ,
                6, 5, 25,
                ModConfig.oreVeinSizeNickel, ModConfig.oreCountNickel);

        // 银 - 稀有
        addOreSpawn(ModBlocks.oreSilver.func_176223_P(),
                Blocks.field_150348_b.func_176223_P(), world, random, chunkX, chunkZ,
                4, 5, 20,
                ModConfig.oreVeinSizeSilver, ModConfig.oreCountSilver);

        // 铬 - 稀有
        addOreSpawn(ModBlocks.oreChromium.func_176223_P(),
                Blocks.field_150348_b.func_176223_P(), world, random, chunkX, chunkZ,
                4, 5, 25,
                ModConfig.oreVeinSizeNickel, ModConfig.oreCountNickel);

        // 钛 - 稀有
        addOreSpawn(ModBlocks.oreTitanium.func_176223_P(),
                Blocks.field_150348_b.func_176223_P(), world, random, chunkX, chunkZ,
                4, 5, 20,
                3, 3);

        // 钨 - 稀有
        addOreSpawn(ModBlocks.oreTungsten.func_176223_P(),
                Blocks.field_150348_b.func_176223_P(), world, random, chunkX, chunkZ,
                3, 5, 16,
                2, 2);

        // 铂 - 极稀有
        addOreSpawn(ModBlocks.orePlatinum.func_176223_P(),
                Blocks.field_150348_b.func_176223_P(), world, random, chunkX, chunkZ,
                3, 2, 12,
                2, 1);
    }

    private void addOreSpawn(IBlockState ore, IBlockState stone, World world, Random random,
                             int chunkX, int chunkZ, int maxY, int minY, int veinSize, int chance) {
        addOreSpawn(ore, stone, world, random, chunkX, chunkZ, chance, minY, maxY, veinSize, chance);
    }

    /**
     * Builds one generator per ore and reuses it for every attempt; the matcher made from the
     * stone argument's block limits which blocks the vein may replace.
     */
    private void addOreSpawn(IBlockState ore, IBlockState stone, World world, Random random,
                             int chunkX, int chunkZ, int spawnCount, int minY, int maxY, int veinSize, int chancesToSpawn) {
        // The range must be positive, since nextInt rejects zero or negative bounds. y then falls
        // from minY to maxY - 1; platinum's 2 and 12 give 2 to 11.
        int range = maxY - minY;
        
        WorldGenMinable generator = new WorldGenMinable(ore, veinSize,
                BlockMatcher.func_177642_a(stone.func_177230_c()));
        
        // The final argument sets the number of attempts; platinum's 1 means one vein attempt per
        // chunk.
        for (int i = 0; i < chancesToSpawn; i++) {
            // x and z stay inside the chunk's 16-block span; chunkX 2 gives x from 32 to 47.
            int x = chunkX * 16 + random.nextInt(16);
            int y = minY + random.nextInt(range);
            int z = chunkZ * 16 + random.nextInt(16);
            generator.func_180709_b(world, random, new BlockPos(x, y, z));
        }
    }
}
