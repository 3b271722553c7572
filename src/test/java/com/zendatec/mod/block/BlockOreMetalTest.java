/*
 * Walks a table of all twelve ores and checks each one's harvest tool and level, hardness,
 * explosion resistance, the item it drops, its display name and its zero experience.
 */
package com.zendatec.mod.block;

import static org.junit.Assert.assertEquals;

import java.util.Random;

import org.junit.Test;

import com.zendatec.mod.ModTestBase;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Shares the single mod start from ModTestBase, so the ModBlocks fields in the table are filled
 * before the test runs.
 */
public class BlockOreMetalTest extends ModTestBase {

    /** Each ore with its harvest level, hardness, resistance and item name. */
    private static final Object[][] ORES = {
        {ModBlocks.oreCopper, 1, 3.0f, 5.0f, "铜矿石"}, {ModBlocks.oreTin, 1, 3.0f, 5.0f, "锡矿石"},
        {ModBlocks.oreZinc, 1, 3.0f, 5.0f, "锌矿石"}, {ModBlocks.oreLead, 1, 3.0f, 5.0f, "铅矿石"},
        {ModBlocks.oreAluminum, 1, 3.0f, 5.0f, "铝矿石"}, {ModBlocks.oreManganese, 1, 3.0f, 5.0f, "锰矿石"},
        {ModBlocks.oreNickel, 2, 4.0f, 6.0f, "镍矿石"}, {ModBlocks.oreSilver, 2, 4.0f, 6.0f, "银矿石"},
        {ModBlocks.oreChromium, 2, 4.0f, 6.0f, "铬矿石"}, {ModBlocks.oreTitanium, 3, 6.0f, 10.0f, "钛矿石"},
        {ModBlocks.oreTungsten, 3, 6.0f, 10.0f, "钨矿石"}, {ModBlocks.orePlatinum, 3, 6.0f, 10.0f, "铂矿石"},
    };

    @Test
    public void oresCarryTheirTierDropThemselvesWithoutExperienceAndShowChineseNames() {
        World world = new World(0, false);
        BlockPos pos = new BlockPos(0, 30, 0);
        for (Object[] row : ORES) {
            BlockOreMetal ore = (BlockOreMetal) row[0];
            IBlockState state = ore.func_176223_P();
            // Every ore must ask for a pickaxe, whatever its level.
            assertEquals("pickaxe", ore.getHarvestTool(state));
            // row[1] is a boxed Integer, so this compares it as an object with the boxed harvest
            // level.
            assertEquals(row[1], ore.getHarvestLevel(state));
            // row[2] is a boxed Float; the cast unboxes it for the float assertEquals with zero
            // delta. For a tier-three row, the resistance check below expects 10.0 * 3 / 5 = 6.0.
            assertEquals((float) row[2], state.func_185887_b(world, pos), 0);
            // The game keeps a set resistance three times over and reports a fifth of that.
            assertEquals((float) row[3] * 3 / 5, ore.getExplosionResistance(null), 1e-6);
            Item item = Item.func_150898_a(ore);
            // The ore must drop its own item form.
            assertEquals(item, ore.func_180660_a(state, new Random(), 3));
            // The item's display name must match the Chinese name in the last column.
            assertEquals(row[4], item.func_77653_i(new ItemStack(item)));
            // Mining gives no experience at any ore level.
            assertEquals(0, ore.getExpDrop(state, world, pos, 0));
        }
    }
}
