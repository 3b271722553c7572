/*
 * Checks the five alloy tools against a table. Most stacks carry silver 0.5 / tin 0.5, whose
 * factors the silverTin comment gives. The tests cover durability, enchantability, name, main-hand
 * attribute modifiers, mining speed, wear on a hit and on a block break, repair with an ingot, and
 * the fallback for a stack with no composition.
 */
package com.zendatec.mod.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collection;

import org.junit.Test;

import com.google.common.collect.Multimap;
import com.zendatec.mod.ModTestBase;
import com.zendatec.mod.composition.EnumMetal;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class AlloyToolsTest extends ModTestBase {

    /**
     * Each tool with its name, attack damage and speed modifiers, wear on a hit and on breaking a
     * block (null: the hoe leaves both to the game), and the material it mines at the
     * composition's speed (null: none).
     */
    private static final Object[][] TOOLS = {
        {ModItems.alloySword, "合金剑", 5.4, -2.4 / 1.05, 1, 2, null},
        {ModItems.alloyPickaxe, "合金镐", 2.6, -2.8 / 1.05, 2, 1, Material.field_151576_e},
        {ModItems.alloyAxe, "合金斧", 8.2, -3.1 / 1.05, 2, 1, Material.field_151575_d},
        {ModItems.alloyShovel, "合金锹", 1.3, -3.0 / 1.05, 2, 1, Material.field_151578_c},
        {ModItems.alloyHoe, "合金锄", 0.48, -3.0 / 1.05, null, null, null},
    };

    /** Durability 0.8, speed 1.05, enchantability 20. */
    private static ItemStack silverTin(Item item) {
        // Every tool in these tests is built from this one mix, so the expected numbers in the
        // table hold across all rows.
        return tool(item, EnumMetal.SILVER, 0.5, EnumMetal.TIN, 0.5);
    }

    /**
     * Fails unless exactly one modifier exists for the attribute, then returns that modifier's
     * amount.
     */
    private static double modifier(Multimap<String, AttributeModifier> modifiers, String attribute) {
        Collection<AttributeModifier> values = modifiers.get(attribute);
        assertEquals(1, values.size());
        return values.iterator().next().func_111164_d();
    }

    @Test
    public void statsAndNameFollowTheComposition() {
        for (Object[] row : TOOLS) {
            Item item = (Item) row[0];
            ItemStack stack = silverTin(item);
            // This mix gives durability 200 for every tool type.
            assertEquals(200, stack.func_77958_k());
            assertEquals(20, item.getItemEnchantability(stack));
            assertEquals("银50% " + row[1], item.func_77653_i(stack));
            Multimap<String, AttributeModifier> modifiers = item.getAttributeModifiers(EntityEquipmentSlot.MAINHAND, stack);
            assertEquals((double) row[2], modifier(modifiers, "generic.attackDamage"), 1e-5);
            // Each speed in the table is a value divided by 1.05, silver-tin's speed factor; for
            // the sword that is -2.4 / 1.05, about -2.2857.
            assertEquals((double) row[3], modifier(modifiers, "generic.attackSpeed"), 1e-5);
            // In the off hand the tool gives no modifiers at all.
            assertTrue(item.getAttributeModifiers(EntityEquipmentSlot.OFFHAND, stack).isEmpty());
        }
    }

    @Test
    public void miningSpeedAndWearOnHitAndOnBreakingABlock() {
        World world = new World(0, false);
        EntityPlayer player = new EntityPlayer(world);
        IBlockState web = new Block(Material.field_151569_G).func_176223_P();
        // A new Material that no tool lists must mine at the plain 1.0.
        IBlockState unlisted = new Block(new Material()).func_176223_P();
        for (Object[] row : TOOLS) {
            Item item = (Item) row[0];
            ItemStack stack = silverTin(item);
            if (row[6] != null) {
                // 6.3 is 6.0 × 1.05, the silver-tin speed.
                assertEquals(6.3f, item.func_150893_a(stack, new Block((Material) row[6]).func_176223_P()), 1e-5);
            }
            assertEquals(1.0f, item.func_150893_a(stack, unlisted), 0);
            // The hoe has no wear entries, so its hit and break checks are skipped.
            if (row[4] == null) continue;
            item.func_77644_a(stack, null, player);
            assertEquals((int) row[4], stack.func_77952_i());
            item.func_179218_a(stack, world, Blocks.field_150348_b.func_176223_P(), new BlockPos(0, 30, 0), player);
            // Wear adds up across the two calls: the sword reaches 1 after the hit, then 1 + 2 = 3
            // after breaking stone.
            assertEquals((int) row[4] + (int) row[5], stack.func_77952_i());
        }
        // The sword mines a block of this other material at a fixed 15.0.
        assertEquals(15.0f, ModItems.alloySword.func_150893_a(silverTin(ModItems.alloySword), web), 0);
    }

    @Test
    public void repairOnlyWithAnIngotOfEqualComposition() {
        for (Object[] row : TOOLS) {
            Item item = (Item) row[0];
            ItemStack stack = silverTin(item);
            // Each metal is 0.0002 off, inside the half-thousandth tolerance, and the metals are
            // listed in a different order.
            assertTrue(item.func_82789_a(stack, ingot(EnumMetal.TIN, 0.5002, EnumMetal.SILVER, 0.4998)));
            // Silver 0.6 is 0.1 off, so this ingot can't repair the tool.
            assertFalse(item.func_82789_a(stack, ingot(EnumMetal.SILVER, 0.6, EnumMetal.TIN, 0.4)));
            // A tool with no composition can't be repaired, even with an ingot of the right mix.
            assertFalse(item.func_82789_a(new ItemStack(item), ingot(EnumMetal.SILVER, 0.5, EnumMetal.TIN, 0.5)));
        }
    }

    @Test
    public void toolWithoutCompositionFallsBackToTheMinimum() {
        for (Object[] row : TOOLS) {
            Item item = (Item) row[0];
            ItemStack stack = new ItemStack(item);
            // With no composition, durability falls to 50, enchantability falls to 1, and the name
            // begins with the unknown prefix.
            assertEquals(50, stack.func_77958_k());
            assertEquals(1, item.getItemEnchantability(stack));
            assertEquals("未知" + row[1], item.func_77653_i(stack));
        }
    }
}
