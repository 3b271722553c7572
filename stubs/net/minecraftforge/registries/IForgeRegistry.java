/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> extends Iterable<V> {
    Class<V> getRegistrySuperType();

    void register(V value);

    boolean containsKey(ResourceLocation key);

    V getValue(ResourceLocation key);
}
