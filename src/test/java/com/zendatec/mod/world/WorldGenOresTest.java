/*
 * Runs the registered world generators over one chunk of stone and checks where ore blocks land.
 * generate fills the chunk, generates it, then records the lowest and highest y of each non-stone
 * block. The overworld test matches those ranges against the table of bands. The other test checks
 * that dimension -1 gets nothing, and that with copperCount set to 0 in the config, copper and
 * manganese are absent while aluminium still appears.
 */
package com.zendatec.mod.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.zendatec.mod.ModTestBase;
import com.zendatec.mod.block.ModBlocks;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class WorldGenOresTest extends ModTestBase {

    /** Each ore's height band: the lowest y and one past the highest. */
    private static final Object[][] BANDS = {
        {ModBlocks.oreAluminum, 40, 72}, {ModBlocks.oreCopper, 20, 68}, {ModBlocks.oreZinc, 10, 45},
        {ModBlocks.oreLead, 5, 35}, {ModBlocks.oreTin, 15, 40}, {ModBlocks.oreManganese, 10, 40},
        {ModBlocks.oreNickel, 5, 25}, {ModBlocks.oreSilver, 5, 20}, {ModBlocks.oreChromium, 5, 25},
        {ModBlocks.oreTitanium, 5, 20}, {ModBlocks.oreTungsten, 5, 16}, {ModBlocks.orePlatinum, 2, 12},
    };

    /** Generates chunk (0, 0) of an all-stone world in the dimension, and returns the y of every ore block placed, by ore. */
    private static Map<Block, int[]> generate(int dimension) {
        World world = new World(dimension, false);
        // Stone up to y 79 covers the top of every band (aluminium's ends below 72), so any
        // non-stone block found afterwards was placed by the generator.
        for (int x = 0; x < 16; x++) for (int z = 0; z < 16; z++) for (int y = 0; y < 80; y++) {
            world.func_175656_a(new BlockPos(x, y, z), Blocks.field_150348_b.func_176223_P());
        }
        GameRegistry.generateWorld(0, 0, world, null, null);
        Map<Block, int[]> found = new HashMap<>();
        for (int x = 0; x < 16; x++) for (int z = 0; z < 16; z++) for (int y = 0; y < 80; y++) {
            Block block = world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
            if (block != Blocks.field_150348_b) {
                // The range starts inverted so that the first find sets both ends; ore found at y
                // 30 and then y 12 gives {12, 30}.
                int[] range = found.computeIfAbsent(block, b -> new int[] {Integer.MAX_VALUE, Integer.MIN_VALUE});
                range[0] = Math.min(range[0], y);
                range[1] = Math.max(range[1], y);
            }
        }
        return found;
    }

    @Test
    public void overworldChunkGetsEveryOreWithinItsHeightBand() {
        Map<Block, int[]> found = generate(0);
        for (Object[] band : BANDS) {
            // Removing each band's block leaves only blocks no band names, and the final check
            // requires there to be none; the upper bound is exclusive, so platinum at y 11 passes
            // and at y 12 fails.
            int[] range = found.remove(band[0]);
            assertTrue(((Block) band[0]).getRegistryName().toString(),
                    range != null && range[0] >= (int) band[1] && range[1] < (int) band[2]);
        }
        assertTrue(found.isEmpty());
    }

    @Test
    public void noOresOutsideTheOverworldNorForACountOfZero() throws Throwable {
        assertEquals(0, generate(-1).size());
        withConfig(() -> {
            Map<Block, int[]> found = generate(0);
            assertFalse(found.containsKey(ModBlocks.oreCopper));
            assertFalse(found.containsKey(ModBlocks.oreManganese));
            assertTrue(found.containsKey(ModBlocks.oreAluminum));
        }, "I:copperCount=20", "I:copperCount=0");
    }
}
