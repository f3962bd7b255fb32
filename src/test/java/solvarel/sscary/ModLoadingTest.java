/*
 * Starts a game in a temporary directory. It checks that the first mod has common, client and
 * server config specs and a config screen factory, and that the screen the factory builds lists
 * three known config keys.
 */
package solvarel.sscary;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Display;
import standin.Game;

class ModLoadingTest {
    @Test
    void loaderRegistersConfigsAndConfigScreen(@TempDir Path dir) {
        Game game = Game.start(dir);
        // Every check applies to the first mod in the sorted list.
        ModContainer mod = ModList.get().getSortedMods().getFirst();
        for (ModConfig.Type type : new ModConfig.Type[] {ModConfig.Type.COMMON, ModConfig.Type.CLIENT, ModConfig.Type.SERVER})
            assertTrue(mod.getConfigs().containsKey(type), type + " config spec not registered");

        IConfigScreenFactory factory = mod.getCustomExtension(IConfigScreenFactory.class).orElse(null);
        assertTrue(factory != null, "config screen factory not registered");
        Minecraft mc = game.client();
        // The screen opens with the current screen as its parent, and its lines are checked only
        // after standInFrame.
        mc.setScreen(factory.createScreen(mod, mc.screen));
        mc.standInFrame();
        // Each key must appear as "key = " on at least one displayed line.
        for (String key : new String[] {"averageEventTime", "allowVanillaMusic", "extraDebugInfo"})
            assertTrue(Display.lines().stream().anyMatch(l -> l.contains(key + " = ")), "config screen does not list " + key);
    }
}
