/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
    V setRegistryName(ResourceLocation name);

    ResourceLocation getRegistryName();

    class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T> {
        private ResourceLocation registryName;

        public final T setRegistryName(String modID, String name) {
            return setRegistryName(new ResourceLocation(modID, name));
        }

        @Override
        @SuppressWarnings("unchecked")
        public final T setRegistryName(ResourceLocation name) {
            registryName = name;
            return (T) this;
        }

        @Override
        public final ResourceLocation getRegistryName() {
            return registryName;
        }
    }
}
