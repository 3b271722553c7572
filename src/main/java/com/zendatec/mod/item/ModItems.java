/*
 * Collects each mod item into a static list as its field is initialised, so registerAll and
 * getAllItems both see the items in declaration order.
 */
package com.zendatec.mod.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * 物品注册类
 */
public class ModItems {
    /**
     * Must stay declared above the item fields: static initialisers run top to bottom, and
     * register would otherwise add to a null list.
     */
    private static final List<Item> items = new ArrayList<>();

    // 材料
    public static ItemMetalIngot metalIngot = register(new ItemMetalIngot());

    // 工具
    public static ItemAlloySword alloySword = register(new ItemAlloySword());
    public static ItemAlloyPickaxe alloyPickaxe = register(new ItemAlloyPickaxe());
    public static ItemAlloyAxe alloyAxe = register(new ItemAlloyAxe());
    public static ItemAlloyShovel alloyShovel = register(new ItemAlloyShovel());
    public static ItemAlloyHoe alloyHoe = register(new ItemAlloyHoe());

    private static <T extends Item> T register(T item) {
        items.add(item);
        return item;
    }

    public static void registerAll(IForgeRegistry<Item> registry) {
        for (Item item : items) {
            registry.register(item);
        }
    }

    public static Item[] getAllItems() {
        // Builds a new array on each call, so changes to it leave the list untouched.
        return items.toArray(new Item[0]);
    }
}
