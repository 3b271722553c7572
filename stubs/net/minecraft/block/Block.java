/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    private final Material material;
    private final IBlockState defaultState = new IBlockState() {
        public Block func_177230_c() { return Block.this; }
        public Material func_185904_a() { return material; }
        public float func_185887_b(World world, BlockPos pos) { return blockHardness; }
    };
    protected float blockHardness;
    protected float blockResistance;
    private String harvestTool;
    private int harvestLevel = -1;

    public Block(Material material) {
        this.material = material;
    }

    /**
     * This stub discards the name, unlike the game, where setUnlocalizedName stores it as the
     * translation key.
     */
    public Block func_149663_c(String name) {
        return this;
    }

    /** setHardness: the resistance is raised to at least five times the hardness, as in the game. */
    public Block func_149711_c(float hardness) {
        blockHardness = hardness;
        blockResistance = Math.max(blockResistance, hardness * 5.0F);
        return this;
    }

    /** setResistance: stored three times over, as the game does; getExplosionResistance gives a fifth. */
    public Block func_149752_b(float resistance) {
        blockResistance = resistance * 3.0F;
        return this;
    }

    public float getExplosionResistance(Entity exploder) {
        return blockResistance / 5.0F;
    }

    /**
     * This stub ignores the tab, while the game records it as the block's creative tab.
     */
    public Block func_149647_a(CreativeTabs tab) {
        return this;
    }

    public void setHarvestLevel(String toolClass, int level) {
        harvestTool = toolClass;
        harvestLevel = level;
    }

    public String getHarvestTool(IBlockState state) {
        return harvestTool;
    }

    public int getHarvestLevel(IBlockState state) {
        return harvestLevel;
    }

    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Item.func_150898_a(this);
    }

    public int getExpDrop(IBlockState state, IBlockAccess world, BlockPos pos, int fortune) {
        return 0;
    }

    public IBlockState func_176223_P() {
        return defaultState;
    }
}
