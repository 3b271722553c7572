/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraftforge.common.config;

/** One value of a Configuration, kept as the text written in the file. */
public class Property {
    final char type;
    String value;
    String defaultValue;
    String comment;

    Property(char type, String value) {
        this.type = type;
        this.value = value;
        this.defaultValue = value;
    }

    /** The stored value, or the default where the stored one is no whole number. */
    public int getInt() {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return Integer.parseInt(defaultValue);
        }
    }

    /** The stored value, or the default where the stored one is no number. */
    public double getDouble() {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return Double.parseDouble(defaultValue);
        }
    }
}
