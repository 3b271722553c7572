/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

public class Container {
    public final List<Slot> field_75151_b = new ArrayList<>();

    public Slot func_75139_a(int slotId) {
        return field_75151_b.get(slotId);
    }
}
