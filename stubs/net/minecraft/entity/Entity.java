/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    /** Where the entity stands, and whether it is in water: set directly by whoever drives the stand-in. */
    public BlockPos position = new BlockPos(0, 64, 0);
    public boolean inWater;

    public Entity(World world) {
        field_70170_p = world;
    }

    public BlockPos func_180425_c() {
        return position;
    }

    public boolean func_70090_H() {
        return inWater;
    }
}
