package com.zendatec.mod.item;

/**
 * Marker with no members. The hoe, pickaxe, shovel and sword implement it.
 */
public interface IAlloyTool {
}
