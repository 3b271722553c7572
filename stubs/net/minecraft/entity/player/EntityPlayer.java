/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public Container field_71070_bA = new Container();

    public EntityPlayer(World world) {
        super(world);
    }

    @Override
    public ItemStack func_184614_ca() {
        return field_71071_by.func_70448_g();
    }

    @Override
    public ItemStack func_184592_cb() {
        return field_71071_by.field_184439_c.get(0);
    }
}
