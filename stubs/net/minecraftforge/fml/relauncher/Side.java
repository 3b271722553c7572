/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
