package com.zendatec.mod.block;

import java.util.Random;

import javax.annotation.Nonnull;

import com.zendatec.mod.ArbitraryAlloyMod;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Base class for all metal ore blocks.
 */
public class BlockOreMetal extends Block {

    private final String metalName;
    private final int harvestLevel;
    private final float hardness;
    private final float resistance;

    public BlockOreMetal(String metalName, int harvestLevel, float hardness, float resistance) {
        super(Material.field_151576_e);
        
        this.metalName = metalName;
        this.harvestLevel = harvestLevel;
        this.hardness = hardness;
        this.resistance = resistance;

        // For example, "copper" gives arbitraryalloy:ore_copper, which ItemBlockOre copies as its
        // own registry name.
        setRegistryName(ArbitraryAlloyMod.MODID, "ore_" + metalName);
        // The translation key uses the "metallurgy." prefix rather than MODID, so language entries
        // must use that prefix.
        func_149663_c("metallurgy.ore_" + metalName);

        // Set block properties
        func_149711_c(hardness);
        func_149752_b(resistance);
        // The harvest level comes straight from the constructor. For example, the tier 3 ores in
        // ModBlocks pass level 3.
        setHarvestLevel("pickaxe", harvestLevel);

        // Set creative tab
        func_149647_a(CreativeTabs.field_78030_b);
    }

    /**
     * Get the metal name for this ore.
     */
    public String getMetalName() {
        return metalName;
    }

    /**
     * Drop the ore block itself when mined.
     */
    @Nonnull
    @Override
    public Item func_180660_a(@Nonnull IBlockState state, @Nonnull Random rand, int fortune) {
        // The drop is always this block's own item, whatever rand and fortune are.
        return Item.func_150898_a(this);
    }

    /**
     * Get the experience drop when mined.
     */
    @Override
    public int getExpDrop(IBlockState state, IBlockAccess world, 
                          BlockPos pos, int fortune) {
        // Uses the world's shared random generator when a full World is passed. A plain
        // IBlockAccess offers none, so a fresh Random is made for that call.
        Random rand = world instanceof World ? 
            ((World) world).field_73012_v : new Random();
        // An ore that drops itself gives no experience, so it can't be placed and mined again for
        // more.
        if (func_180660_a(state, rand, fortune) == Item.func_150898_a(this)) return 0;
        return MathHelper.func_76136_a(rand, 1, 5);
    }
}
