/*
 * Checks that the first start writes the whole config file, and that values edited in the file
 * take effect once ModConfig reloads it and return to the written defaults after withConfig puts
 * the file back.
 */
package com.zendatec.mod;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.zendatec.mod.block.ModBlocks;
import com.zendatec.mod.composition.EnumMetal;
import com.zendatec.mod.item.ItemMetalIngot;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ModConfigTest extends ModTestBase {

    @Test
    public void firstStartWritesEveryKeyAndEditedValuesAreUsedAfterTheNextLoad() throws Throwable {
        String text = new String(Files.readAllBytes(CONFIG_FILE.toPath()), StandardCharsets.UTF_8);
        // Counts lines that are indented four spaces and start with a D: or I: typed key, so
        // adding or removing a key in ModConfig changes the expected 28.
        Matcher keys = Pattern.compile("(?m)^ {4}[DI]:\\w+=").matcher(text);
        int count = 0;
        while (keys.find()) count++;
        assertEquals(28, count);

        // Setting both ends of the carbon range to 0.1 pins the initial carbon, so smelted tin ore
        // must carry exactly 0.1 carbon.
        withConfig(() -> {
            assertEquals(0.1, ModConfig.carbonInitialMin, 0);
            assertEquals(0.1, ModConfig.carbonInitialMax, 0);
            assertEquals(3, ModConfig.oreCountCopper);
            ItemStack ingot = smelt(new ItemStack(Item.func_150898_a(ModBlocks.oreTin)));
            assertEquals(0.1, ItemMetalIngot.getComposition(ingot).get(EnumMetal.CARBON), 1e-9);
        }, "D:initialMin=0.03", "D:initialMin=0.1", "D:initialMax=0.07", "D:initialMax=0.1",
                "I:copperCount=20", "I:copperCount=3");
        // withConfig has restored and reloaded the file, so the default is back.
        assertEquals(0.03, ModConfig.carbonInitialMin, 0);
    }
}
