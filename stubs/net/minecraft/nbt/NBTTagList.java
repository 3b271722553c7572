/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tags = new ArrayList<>();

    public void func_74742_a(NBTBase tag) {
        tags.add(tag);
    }

    public int func_74745_c() {
        return tags.size();
    }

    public NBTTagCompound func_150305_b(int index) {
        NBTBase tag = index < tags.size() ? tags.get(index) : null;
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    @Override
    public NBTTagList func_74737_b() {
        NBTTagList copy = new NBTTagList();
        tags.forEach(tag -> copy.tags.add(tag.func_74737_b()));
        return copy;
    }
}
