/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.item.ItemStack;

/** Posted with a stack's tooltip lines, which handlers may add to. */
public class ItemTooltipEvent {
    private final ItemStack itemStack;
    private final List<String> toolTip;

    public ItemTooltipEvent(ItemStack itemStack, List<String> toolTip) {
        this.itemStack = itemStack;
        this.toolTip = toolTip;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    public List<String> getToolTip() {
        return toolTip;
    }
}
