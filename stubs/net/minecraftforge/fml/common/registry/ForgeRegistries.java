/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class);
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
    public static final IForgeRegistry<IRecipe> RECIPES = new ForgeRegistry<>(IRecipe.class);
}
