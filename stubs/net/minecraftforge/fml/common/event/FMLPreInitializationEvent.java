/* Stand-in for Minecraft 1.12.2 and Forge, not the game: the members the mod calls, under their obfuscated names. */
package net.minecraftforge.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
    private final File configDirectory;

    public FMLPreInitializationEvent(File configDirectory) {
        this.configDirectory = configDirectory;
    }

    public File getModConfigurationDirectory() {
        return configDirectory;
    }
}
