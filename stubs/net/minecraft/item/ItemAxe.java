/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraft.item;

public class ItemAxe extends ItemTool {
    protected ItemAxe(Item.ToolMaterial material, float damage, float speed) {
        super(material);
    }
}
