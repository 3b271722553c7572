/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraft.tileentity;

import net.minecraft.inventory.InventoryBasic;

/** Slot 0 the input, 1 the fuel, 2 the output. */
public class TileEntityFurnace extends InventoryBasic {
    public TileEntityFurnace() {
        super(3);
    }
}
