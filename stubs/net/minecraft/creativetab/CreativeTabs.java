/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraft.creativetab;

public class CreativeTabs {
    public static final CreativeTabs field_78030_b = new CreativeTabs(); // BUILDING_BLOCKS
    public static final CreativeTabs field_78040_i = new CreativeTabs(); // TOOLS
    public static final CreativeTabs field_78037_j = new CreativeTabs(); // COMBAT
    public static final CreativeTabs field_78035_l = new CreativeTabs(); // MATERIALS
}
