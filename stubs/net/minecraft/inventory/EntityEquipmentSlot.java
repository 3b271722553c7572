/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
