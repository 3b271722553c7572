/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraft.item;

import java.util.Objects;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

/** Item, count, damage (which is also the metadata) and tag. */
public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(null, 0, 0);

    private final Item item;
    private int count;
    private int damage;
    private NBTTagCompound tag;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this(item, count, 0);
    }

    public ItemStack(Item item, int count, int meta) {
        this.item = item;
        this.count = count;
        this.damage = meta;
    }

    public Item func_77973_b() {
        return item;
    }

    public boolean func_190926_b() {
        return item == null || count <= 0;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    public NBTTagCompound func_77978_p() {
        return tag;
    }

    public void func_77982_d(NBTTagCompound tag) {
        this.tag = tag;
    }

    public int func_77960_j() {
        return damage;
    }

    public int func_77952_i() {
        return damage;
    }

    public void func_77964_b(int damage) {
        this.damage = damage;
    }

    public int func_77958_k() {
        return item.getMaxDamage(this);
    }

    /** damageItem: a damageable item takes the damage, and breaks (one fewer in the stack) once past its maximum; it reads the entity, as the game does. */
    public void func_77972_a(int amount, EntityLivingBase entity) {
        if (func_190926_b() || !item.func_77645_m()) return;
        Objects.requireNonNull(entity, "entity");
        damage += amount;
        if (damage > func_77958_k()) {
            count--;
            damage = 0;
        }
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, count, damage);
        copy.tag = tag == null ? null : tag.func_74737_b();
        return copy;
    }
}
