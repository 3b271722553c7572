/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    private final double amount;

    public AttributeModifier(UUID id, String name, double amount, int operation) {
        this.amount = amount;
    }

    public double func_111164_d() {
        return amount;
    }
}
