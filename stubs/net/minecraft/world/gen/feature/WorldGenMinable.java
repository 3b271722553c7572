/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.google.common.base.Predicate;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * An ore vein. The stand-in's own shape: a random walk through the layer of the position, one step
 * a block, turning each block that the matcher accepts into the ore.
 */
public class WorldGenMinable {
    private final IBlockState oreBlock;
    private final int numberOfBlocks;
    private final Predicate<IBlockState> predicate;

    public WorldGenMinable(IBlockState state, int blockCount, Predicate<IBlockState> predicate) {
        this.oreBlock = state;
        this.numberOfBlocks = blockCount;
        this.predicate = predicate;
    }

    public boolean func_180709_b(World world, Random rand, BlockPos position) {
        BlockPos pos = position;
        for (int i = 0; i < numberOfBlocks; i++) {
            if (predicate.apply(world.func_180495_p(pos))) {
                world.func_175656_a(pos, oreBlock);
            }
            pos = pos.func_177982_a(rand.nextInt(3) - 1, 0, rand.nextInt(3) - 1);
        }
        return true;
    }
}
