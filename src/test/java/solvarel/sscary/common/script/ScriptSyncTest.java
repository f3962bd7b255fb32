/*
 * Checks how scripts travel from server to client. Starting a fog puts a copy of the same class
 * with the same variable values in ClientData at once; the copy counts its elapsed time on the
 * client, and it is removed when the server script ends. The boogeyman script's countdown must
 * appear as titles on the local display in order.
 */
package solvarel.sscary.common.script;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static solvarel.sscary.common.script.ScriptTesting.value;

import solvarel.sscary.common.data.client.ClientData;
import solvarel.sscary.common.script.randomevent.BoogeymanScript;
import solvarel.sscary.common.script.randomevent.FogScript;
import solvarel.sscary.common.script.variable.IntegerVariable;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Display;
import standin.Game;

class ScriptSyncTest {
    @TempDir
    Path dir;

    @Test
    void fogReachesTheClientTicksThereAndLeavesAtItsEnd() {
        Game game = ScriptTesting.quietWorld(dir);
        FogScript fog = new FogScript(game.server());
        assertTrue(ScriptTesting.data(game).newScripts.startScript(fog));

        // The copy is there right after startScript, before any tick.
        Script copy = ClientData.get().scripts.getScript(fog.getId());
        assertInstanceOf(FogScript.class, copy);
        assertEquals(value(fog, 0), value(copy, 0));

        game.tick(10);
        // the client has the server's elapsed time and ticks it on by one
        assertEquals(10, value(fog, 1));
        // The client copy is expected one ahead of the server: 11 against 10.
        assertEquals(11, value(copy, 1));

        // a short fog: it ends by itself on the server, and the client drops its copy
        ((IntegerVariable) fog.getVariables().get(0)).set(15);
        game.tick(10);
        assertTrue(fog.isEnded());
        assertNull(ClientData.get().scripts.getScript(fog.getId()));
        assertTrue(ClientData.get().scripts.getScripts().isEmpty());
    }

    @Test
    void boogeymanCountdownReachesTheLocalGui() {
        Game game = ScriptTesting.quietWorld(dir);
        ServerPlayer me = game.server().getPlayerList().getPlayers().getFirst();
        assertTrue(ScriptTesting.data(game).newScripts.startScript(new BoogeymanScript(me, game.server())));

        // 1202 ticks: one minute at 20 ticks a second, plus two.
        game.tick(20 * 60 + 2);
        List<String> titles = Display.lines().stream().filter(line -> line.startsWith("title: ")).toList();
        assertEquals(List.of("title: 3", "title: 2", "title: 1", "title: You are...", "title: The Boogeyman"), titles);
    }
}
