/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraft.util;

import java.util.Locale;

/** "domain:path", the domain minecraft where none is given; both lower case, compared by value. */
public class ResourceLocation implements Comparable<ResourceLocation> {
    private final String domain;
    private final String path;

    public ResourceLocation(String name) {
        this(name.contains(":") ? name.substring(0, name.indexOf(':')) : "minecraft",
             name.substring(name.indexOf(':') + 1));
    }

    public ResourceLocation(String domain, String path) {
        this.domain = domain.toLowerCase(Locale.ROOT);
        this.path = path.toLowerCase(Locale.ROOT);
    }

    public String func_110624_b() {
        return domain;
    }

    @Override
    public String toString() {
        return domain + ":" + path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public int compareTo(ResourceLocation other) {
        return toString().compareTo(other.toString());
    }
}
