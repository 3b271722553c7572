/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** Named values: strings, doubles and booleans as they are, lists and compounds as tags. */
public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean func_74764_b(String key) {
        return values.containsKey(key);
    }

    public void func_82580_o(String key) {
        values.remove(key);
    }

    public void func_74778_a(String key, String value) {
        values.put(key, value);
    }

    public String func_74779_i(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : "";
    }

    public void func_74780_a(String key, double value) {
        values.put(key, value);
    }

    public double func_74769_h(String key) {
        Object value = values.get(key);
        return value instanceof Double ? (Double) value : 0.0;
    }

    public void func_74757_a(String key, boolean value) {
        values.put(key, value);
    }

    public void func_74782_a(String key, NBTBase value) {
        values.put(key, value);
    }

    /** getTagList: the list under the key, else an empty one. The stand-in keeps only compound lists, so the type is not checked. */
    public NBTTagList func_150295_c(String key, int type) {
        Object value = values.get(key);
        return value instanceof NBTTagList ? (NBTTagList) value : new NBTTagList();
    }

    @Override
    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        values.forEach((key, value) -> copy.values.put(key, value instanceof NBTBase ? ((NBTBase) value).func_74737_b() : value));
        return copy;
    }
}
