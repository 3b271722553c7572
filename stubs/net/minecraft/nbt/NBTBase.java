/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraft.nbt;

public abstract class NBTBase {
    /** copy: a deep copy. */
    public abstract NBTBase func_74737_b();
}
