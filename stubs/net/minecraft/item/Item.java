/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    /** Filled by ItemBlock, read by getItemFromBlock. */
    static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
    protected static final UUID field_111210_e = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    protected static final UUID field_185050_h = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");

    protected int maxDamage;
    protected int maxStackSize = 64;
    private String unlocalizedName;

    public static Item func_150898_a(Block block) {
        return BLOCK_TO_ITEM.get(block);
    }

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    /**
     * This stub ignores the tab, while the game stores it as the item's creative tab.
     */
    public Item func_77637_a(CreativeTabs tab) {
        return this;
    }

    public Item func_77625_d(int size) {
        maxStackSize = size;
        return this;
    }

    /** The stand-in has no language files, so the name is the untranslated key, as the game shows a missing one. */
    public String func_77653_i(ItemStack stack) {
        return "item." + unlocalizedName + ".name";
    }

    /**
     * Only the maximum damage decides here; the game also rules out an item with subtypes unless
     * its stack size is one.
     */
    public boolean func_77645_m() {
        return maxDamage > 0;
    }

    public boolean func_77616_k(ItemStack stack) {
        return maxStackSize == 1 && func_77645_m();
    }

    public int getMaxDamage(ItemStack stack) {
        return maxDamage;
    }

    public int getItemEnchantability(ItemStack stack) {
        return 0;
    }

    public float func_150893_a(ItemStack stack, IBlockState state) {
        return 1.0F;
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        return false;
    }

    public boolean func_179218_a(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) {
        return false;
    }

    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return false;
    }

    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
        return HashMultimap.create();
    }

    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        return slotChanged || oldStack != newStack;
    }

    /**
     * In this stub any stack with damage above zero shows the bar, while the game also requires
     * the item to be damageable.
     */
    public boolean showDurabilityBar(ItemStack stack) {
        return stack.func_77952_i() > 0;
    }

    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
    }

    /** Only IRON is used; its durability is the game's. */
    public enum ToolMaterial {
        IRON(250, 2.0F);

        final int maxUses;
        final float attackDamage;

        ToolMaterial(int maxUses, float attackDamage) {
            this.maxUses = maxUses;
            this.attackDamage = attackDamage;
        }
    }
}
