/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

/** A plain block store (air where nothing was set) with a dimension, the remote flag and its weather. */
public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final WorldProvider field_73011_w;
    /** The weather and the place, set directly by whoever drives the stand-in. */
    public boolean raining;
    public boolean openSky = true;
    public Biome biome = new Biome(0.5F);
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();

    public World(int dimension, boolean remote) {
        field_73011_w = new WorldProvider(dimension);
        field_72995_K = remote;
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    /** setBlockState */
    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        blocks.put(pos, state);
        return true;
    }

    public Biome func_180494_b(BlockPos pos) {
        return biome;
    }

    public boolean func_72896_J() {
        return raining;
    }

    public boolean func_175678_i(BlockPos pos) {
        return openSky;
    }
}
