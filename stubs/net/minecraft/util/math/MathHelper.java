/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {
    /** getInt: a whole number from min to max, both included. */
    public static int func_76136_a(Random random, int min, int max) {
        return min >= max ? min : random.nextInt(max - min + 1) + min;
    }
}
