package com.zendatec.mod.block;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

/**
 * Item block for placing ore blocks.
 * Provides custom localized names based on Chinese names.
 */
public class ItemBlockOre extends ItemBlock {
    
    private final String chineseName;

    public ItemBlockOre(Block block, String chineseName) {
        super(block);
        this.chineseName = chineseName;
        // The item takes the block's registry name so both share one id. This works because
        // BlockOreMetal sets its name in its own constructor, before the item is built.
        setRegistryName(block.getRegistryName());
    }

    @Nonnull
    @Override
    public String func_77653_i(@Nonnull ItemStack stack) {
        // Returns the name stored at construction for every stack, whatever data the stack
        // carries.
        return chineseName;
    }
}
