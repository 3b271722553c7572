/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {
    public ItemBlock(Block block) {
        BLOCK_TO_ITEM.put(block, this);
    }
}
