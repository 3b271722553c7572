/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(); // AIR
    public static final Material field_151577_b = new Material(); // GRASS
    public static final Material field_151578_c = new Material(); // GROUND
    public static final Material field_151575_d = new Material(); // WOOD
    public static final Material field_151576_e = new Material(); // ROCK
    public static final Material field_151573_f = new Material(); // IRON
    public static final Material field_151574_g = new Material(); // ANVIL
    public static final Material field_151585_k = new Material(); // PLANTS
    public static final Material field_151582_l = new Material(); // VINE
    public static final Material field_151595_p = new Material(); // SAND
    public static final Material field_151597_y = new Material(); // SNOW
    public static final Material field_151596_z = new Material(); // CRAFTED_SNOW
    public static final Material field_151571_B = new Material(); // CLAY
    public static final Material field_151569_G = new Material(); // WEB
}
