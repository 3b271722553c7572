/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151055_y = new Item(); // STICK
    public static final Item field_151042_j = new Item(); // IRON_INGOT
    public static final Item field_151043_k = new Item(); // GOLD_INGOT
}
