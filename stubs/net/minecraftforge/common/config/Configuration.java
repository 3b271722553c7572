/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * A config file in Forge's layout: "category {", then "# comment" and "D:key=value" (I: for whole
 * numbers) lines, then "}". get returns the value in the file, else adds the default.
 */
public class Configuration {
    private final File file;
    private final Map<String, Map<String, Property>> categories = new TreeMap<>();
    private boolean changed;

    /**
     * Unlike Forge's, whose constructor reads the file at once, this one reads nothing until load
     * is called.
     */
    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        if (!file.exists()) return;
        try {
            Map<String, Property> category = null;
            for (String raw : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                String line = raw.trim();
                int equals = line.indexOf('=');
                if (line.endsWith("{")) {
                    category = categoryOf(line.substring(0, line.length() - 1).trim());
                } else if (line.equals("}")) {
                    category = null;
                } else if (category != null && !line.startsWith("#") && line.indexOf(':') == 1 && equals > 2) {
                    category.put(line.substring(2, equals), new Property(line.charAt(0), line.substring(equals + 1)));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * In this and the int overload the range only goes into the comment text, where Forge also
     * stores the minimum and maximum on the property.
     */
    public Property get(String category, String key, double defaultValue, String comment, double minValue, double maxValue) {
        return get(category, key, 'D', String.valueOf(defaultValue), comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]");
    }

    public Property get(String category, String key, int defaultValue, String comment, int minValue, int maxValue) {
        return get(category, key, 'I', String.valueOf(defaultValue), comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]");
    }

    public Property get(String category, String key, double defaultValue, String comment) {
        return get(category, key, 'D', String.valueOf(defaultValue), comment + " [default: " + defaultValue + "]");
    }

    public Property get(String category, String key, int defaultValue, String comment) {
        return get(category, key, 'I', String.valueOf(defaultValue), comment + " [default: " + defaultValue + "]");
    }

    private Property get(String category, String key, char type, String defaultValue, String comment) {
        Map<String, Property> properties = categoryOf(category);
        Property property = properties.get(key);
        if (property == null) {
            property = new Property(type, defaultValue);
            properties.put(key, property);
            changed = true;
        }
        property.defaultValue = defaultValue;
        property.comment = comment;
        return property;
    }

    private Map<String, Property> categoryOf(String name) {
        return categories.computeIfAbsent(name.toLowerCase(Locale.ENGLISH), n -> new TreeMap<>());
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        List<String> lines = new ArrayList<>();
        lines.add("# Configuration file");
        categories.forEach((name, properties) -> {
            lines.add("");
            lines.add(name + " {");
            properties.forEach((key, property) -> {
                if (property.comment != null) lines.add("    # " + property.comment);
                lines.add("    " + property.type + ":" + key + "=" + property.value);
                lines.add("");
            });
            lines.add("}");
        });
        try {
            if (file.getParentFile() != null) Files.createDirectories(file.getParentFile().toPath());
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        changed = false;
    }
}
