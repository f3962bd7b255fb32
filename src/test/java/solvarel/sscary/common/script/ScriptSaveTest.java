/*
 * Checks that running scripts are saved with the world and go on after the world is stopped and
 * created again under the same name. The fog keeps its variables and its elapsed count keeps
 * rising, the friend script's queued chat still appears and the script is gone later, and the
 * player who logs in again gets a synced copy on the client.
 */
package solvarel.sscary.common.script;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static solvarel.sscary.common.script.ScriptTesting.value;

import solvarel.sscary.common.data.client.ClientData;
import solvarel.sscary.common.script.randomevent.FogScript;

import java.nio.file.Path;

import net.minecraft.network.chat.Component;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Display;
import standin.Game;

class ScriptSaveTest {
    @TempDir
    Path dir;

    @Test
    void runningScriptsGoOnAfterTheWorldIsLoadedAgain() {
        Game game = ScriptTesting.quietWorld(dir);
        FogScript fog = new FogScript(game.server());
        FriendScript friend = new FriendScript(game.server());
        friend.addChatMessage(30, Component.literal("told you I'd be back"));
        friend.leave(5);
        assertTrue(ScriptTesting.data(game).newScripts.startScript(fog));
        assertTrue(ScriptTesting.data(game).newScripts.startScript(friend));
        // Ten ticks before the save, so variable 1 of the fog holds 10.
        game.tick(10);
        Object totalTime = value(fog, 0);

        // Creating a world with the same name after stopping loads the saved one back.
        game.stopWorld();
        game.createWorld("world", "Player");
        Display.clear();

        Script loadedFog = ScriptTesting.data(game).newScripts.getScripts().stream().filter(s -> s instanceof FogScript).findFirst().orElseThrow();
        assertEquals(totalTime, value(loadedFog, 0));
        assertEquals(10, value(loadedFog, 1));
        // the player who logged in got the synced copy
        assertEquals(totalTime, value(ClientData.get().scripts.getScript(loadedFog.getId()), 0));

        game.tick(25);
        // Counting resumes from the saved value: 10 + 25 = 35.
        assertEquals(35, value(loadedFog, 1));
        // The chat set at 30 has appeared by tick 35, the ticks counted across the reload.
        assertTrue(Display.lines().stream().anyMatch(line -> line.startsWith("chat: ") && line.contains("told you I'd be back")));
        game.tick(10);
        // Ten more ticks, 45 in all, and the friend script is no longer running.
        assertFalse(ScriptTesting.data(game).newScripts.getScripts().stream().anyMatch(s -> s instanceof FriendScript));
    }
}
