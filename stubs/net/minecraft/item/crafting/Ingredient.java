/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraft.item.crafting;

import net.minecraft.item.Item;

/** Accepts stacks of one item. */
public class Ingredient {
    private final Item item;

    private Ingredient(Item item) {
        this.item = item;
    }

    public static Ingredient func_193367_a(Item item) {
        return new Ingredient(item);
    }
}
