/*
 * Checks the rules of the server's running script list in a quiet world from ScriptTesting, and
 * the endscripts command. A second script of a kind already running is refused, while a script
 * bound to a player can run once for each player. Ending scripts clears both the server list and
 * the client copies and drops a builder script's pending actions.
 */
package solvarel.sscary.common.script;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import solvarel.sscary.api.util.ScriptBuilder;
import solvarel.sscary.common.data.INewScriptsData;
import solvarel.sscary.common.data.client.ClientData;
import solvarel.sscary.common.script.randomevent.DrownScript;
import solvarel.sscary.common.script.randomevent.FogScript;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Game;

class ScriptRulesTest {
    @TempDir
    Path dir;

    @Test
    void incompatibleScriptsDoNotRunTogether() {
        Game game = ScriptTesting.quietWorld(dir);
        ServerPlayer me = game.server().getPlayerList().getPlayers().getFirst();
        ServerPlayer alex = game.join("Alex");
        INewScriptsData scripts = ScriptTesting.data(game).newScripts;

        // The second fog is refused, drowning runs once for the player and once for Alex, and a
        // repeat for the player is refused, leaving three scripts.
        assertTrue(scripts.startScript(new FogScript(game.server())));
        assertFalse(scripts.startScript(new FogScript(game.server())));
        assertTrue(scripts.startScript(new DrownScript(game.server(), me)));
        assertTrue(scripts.startScript(new DrownScript(game.server(), alex)));
        assertFalse(scripts.startScript(new DrownScript(game.server(), me)));
        assertEquals(3, scripts.getScripts().size());
    }

    @Test
    void endScriptsEndsEveryRunningScript() {
        Game game = ScriptTesting.quietWorld(dir);
        ServerPlayer me = game.server().getPlayerList().getPlayers().getFirst();
        INewScriptsData scripts = ScriptTesting.data(game).newScripts;
        List<String> done = new ArrayList<>();
        assertTrue(scripts.startScript(new FogScript(game.server())));
        assertTrue(scripts.startScript(new DrownScript(game.server(), me)));
        // Runs "first", rests 100 ticks, then would run "second"; after two ticks only "first" has
        // run.
        assertTrue(new ScriptBuilder(game.server()).action(server -> done.add("first")).rest(100).action(server -> done.add("second")).startScript());
        game.tick(2);
        assertEquals(List.of("first"), done);
        // The client holds two copies while the server runs three scripts.
        assertEquals(2, ClientData.get().scripts.getScripts().size());

        // The command reports 1.
        assertEquals(1, game.command("endscripts"));
        // 200 ticks pass the 100-tick rest, so "second" would have run had the builder script gone
        // on.
        game.tick(200);
        assertTrue(scripts.getScripts().isEmpty());
        assertTrue(ClientData.get().scripts.getScripts().isEmpty());
        assertEquals(List.of("first"), done);
    }
}
