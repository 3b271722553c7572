package com.zendatec.mod.item;

/**
 * Marker with no members. The axe, hoe, pickaxe, shovel and sword implement it.
 */
public interface IAlloyTool {
}
