/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraft.inventory;

import net.minecraft.entity.player.InventoryPlayer;

/** The furnace's slots first (0 the input), then the player's 36 main slots. */
public class ContainerFurnace extends Container {
    private final IInventory field_75157_f;

    public ContainerFurnace(InventoryPlayer playerInventory, IInventory furnaceInventory) {
        field_75157_f = furnaceInventory;
        for (int i = 0; i < furnaceInventory.func_70302_i_(); i++) {
            field_75151_b.add(new Slot(furnaceInventory, i));
        }
        for (int i = 0; i < 36; i++) {
            field_75151_b.add(new Slot(playerInventory, i));
        }
    }
}
