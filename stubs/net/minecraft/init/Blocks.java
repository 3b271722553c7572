/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

public class Blocks {
    public static final Block field_150350_a = new Block(Material.field_151579_a); // AIR
    public static final Block field_150348_b = new Block(Material.field_151576_e).func_149711_c(1.5F); // STONE
    public static final Block field_150366_p = new Block(Material.field_151576_e).func_149711_c(3.0F); // IRON_ORE
    public static final Block field_150352_o = new Block(Material.field_151576_e).func_149711_c(3.0F); // GOLD_ORE

    static {
        new ItemBlock(field_150348_b);
        new ItemBlock(field_150366_p);
        new ItemBlock(field_150352_o);
    }
}
