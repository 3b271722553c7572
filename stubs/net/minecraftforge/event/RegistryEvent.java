/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraftforge.event;

import java.util.Collection;

import com.google.common.collect.ImmutableList;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** A registry's events. The bus hands each only to handlers declared for its registry's type. */
public class RegistryEvent<T extends IForgeRegistryEntry<T>> {
    private final Class<T> type;

    RegistryEvent(Class<T> type) {
        this.type = type;
    }

    public Class<T> getGenericType() {
        return type;
    }

    public static class Register<T extends IForgeRegistryEntry<T>> extends RegistryEvent<T> {
        private final IForgeRegistry<T> registry;

        public Register(IForgeRegistry<T> registry) {
            super(registry.getRegistrySuperType());
            this.registry = registry;
        }

        public IForgeRegistry<T> getRegistry() {
            return registry;
        }
    }

    /** Names that a save holds and the registry no longer has. */
    public static class MissingMappings<T extends IForgeRegistryEntry<T>> extends RegistryEvent<T> {
        private final ImmutableList<Mapping<T>> mappings;

        public MissingMappings(IForgeRegistry<T> registry, Collection<Mapping<T>> missed) {
            super(registry.getRegistrySuperType());
            this.mappings = ImmutableList.copyOf(missed);
        }

        public ImmutableList<Mapping<T>> getAllMappings() {
            return mappings;
        }

        public enum Action {
            DEFAULT, IGNORE
        }

        public static class Mapping<T extends IForgeRegistryEntry<T>> {
            public final ResourceLocation key;
            private Action action = Action.DEFAULT;

            public Mapping(ResourceLocation key) {
                this.key = key;
            }

            public void ignore() {
                action = Action.IGNORE;
            }

            public Action getAction() {
                return action;
            }
        }
    }
}
