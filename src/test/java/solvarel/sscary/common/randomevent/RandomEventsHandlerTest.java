/*
 * Ticks the server and watches the random event handler's log for the line that names a selected
 * event, capturing standard output and error while it runs. Each test starts a world and then sets
 * the average event time to 600 so a selection can come within a bounded number of ticks. The
 * tests check that no event is selected before the world is angered, that a pause sets a cooldown
 * which runs out without a selection, and that multiplayer events are offered only when enough
 * players are online.
 */
package solvarel.sscary.common.randomevent;

import static org.junit.jupiter.api.Assertions.*;

import solvarel.sscary.SScary;
import solvarel.sscary.api.registry.CustomRegistries;
import solvarel.sscary.common.data.server.WorldData;
import solvarel.sscary.common.handler.internal.RandomEventsHandler;
import solvarel.sscary.common.randomevent.multiplayer.IMultiplayerEvent;
import solvarel.sscary.config.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Game;

class RandomEventsHandlerTest {
    /**
     * Matched with contains, so any event id after the colon counts.
     */
    private static final String SELECTED = "Selected random event: sscary:";

    @TempDir
    Path dir;

    private MinecraftServer startAtShortestEventTime() {
        Game game = Game.start(dir);
        game.createWorld("world", "Player");
        Config.AVERAGE_EVENT_TIME.set(600);
        return game.server();
    }

    /** Ticks until the handler logs a selected event (or stop holds) or ticks run out; returns what was logged. */
    private static String tickWatchingLog(int ticks, BooleanSupplier stop) {
        // Output and error both go into one buffer; the finally block puts the old streams back
        // even when a tick throws.
        PrintStream err = System.err, out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream tap = new PrintStream(log, true);
        System.setErr(tap);
        System.setOut(tap);
        try {
            // The whole buffer is searched after every tick, and ticking stops at the first
            // selection, when stop holds or after the given count.
            for (int i = 0; i < ticks && !log.toString().contains(SELECTED) && !stop.getAsBoolean(); i++)
                Game.current().tick(1);
        } finally {
            System.setErr(err);
            System.setOut(out);
        }
        return log.toString();
    }

    @Test
    void picksAndRunsEventsOnlyOnceAngered() {
        MinecraftServer server = startAtShortestEventTime();
        assertTrue(CustomRegistries.RANDOM_EVENT_REGISTRY.containsKey(SScary.getResource("structure_spawn")));
        assertTrue(CustomRegistries.RANDOM_EVENT_REGISTRY.containsKey(SScary.getResource("fake_xp")));

        // the progression may anger the world by itself: no event until then
        WorldData data = WorldData.get(server);
        // Stops as soon as the progression angers the world, so a selection found here must have
        // come before the anger.
        assertFalse(tickWatchingLog(3000, data.progression::hasBeenAngered).contains(SELECTED), "an event before the anger");

        // Anger is started by hand only if the 3000 ticks did not already bring it.
        if (!data.progression.hasBeenAngered())
            data.progression.startAnger(server);
        assertTrue(tickWatchingLog(20000, () -> false).contains(SELECTED), "no event once angered");
    }

    @Test
    void cooldownIsCountedDownWithoutRolling() {
        MinecraftServer server = startAtShortestEventTime();
        WorldData data = WorldData.get(server);
        data.progression.startAnger(server);
        // The pause's cooldown is expected to last exactly 1200 ticks: still set after 1199,
        // cleared by the 1200th, with no selection meanwhile.
        data.randomEvents.pauseEvents();

        assertFalse(tickWatchingLog(1199, () -> false).contains(SELECTED));
        assertTrue(data.randomEvents.hasCooldown());
        Game.current().tick(1);
        assertFalse(data.randomEvents.hasCooldown());
    }

    @Test
    void multiplayerEventsNeedEnoughPlayers() {
        MinecraftServer server = startAtShortestEventTime();
        RandomEvent impersonation = EventTesting.event("impersonation");
        RandomEvent boogeyman = EventTesting.event("boogeyman");

        // Alone, the player is not offered impersonation; with Alex (two players) it is, and
        // boogeyman is offered only once Steve makes three.
        assertFalse(offered(server, impersonation));
        Game.current().join("Alex");
        assertTrue(offered(server, impersonation));
        assertFalse(offered(server, boogeyman));
        Game.current().join("Steve");
        assertTrue(offered(server, boogeyman));
    }

    // The handler's rule: the event accepts the valid players it can occur for
    private static boolean offered(MinecraftServer server, RandomEvent event) {
        // The cast throws ClassCastException for an event that is not an IMultiplayerEvent.
        return ((IMultiplayerEvent) event).canOccurForPlayers(RandomEventsHandler.getPossiblePlayersForEvent(server, event));
    }
}
