/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraftforge.registries;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** Entries keyed by their registry name, in the order registered. */
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistryModifiable<V> {
    private final Class<V> superType;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public ForgeRegistry(Class<V> superType) {
        this.superType = superType;
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return superType;
    }

    @Override
    public void register(V value) {
        if (value.getRegistryName() == null) throw new IllegalArgumentException("an entry without a registry name");
        entries.put(value.getRegistryName(), value);
    }

    @Override
    public boolean containsKey(ResourceLocation key) {
        return entries.containsKey(key);
    }

    @Override
    public V getValue(ResourceLocation key) {
        return entries.get(key);
    }

    @Override
    public V remove(ResourceLocation key) {
        return entries.remove(key);
    }

    @Override
    public Iterator<V> iterator() {
        return entries.values().iterator();
    }
}
