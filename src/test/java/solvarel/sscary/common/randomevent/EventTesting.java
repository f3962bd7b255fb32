/*
 * Gives tests a way to run a random event by its id outside the normal random scheduling. It looks
 * the event up in the custom random event registry, then either calls it for one player or, for a
 * global event, collects the players that RandomEventsHandler reports as affectable and calls it
 * for all of them. It also lists all entities of a class in a level, for tests that check what an
 * event spawned.
 */
package solvarel.sscary.common.randomevent;

import solvarel.sscary.SScary;
import solvarel.sscary.api.registry.CustomRegistries;
import solvarel.sscary.common.handler.internal.RandomEventsHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

/** Reaches the random events as RandomEventsHandler does: through the registry. */
public final class EventTesting {
    private EventTesting() {}

    static RandomEvent event(String id) {
        // The id is resolved in the mod's namespace by SScary.getResource; an unknown id fails the
        // test with its name rather than returning null.
        RandomEvent event = CustomRegistries.RANDOM_EVENT_REGISTRY.get(SScary.getResource(id));
        if (event == null) throw new AssertionError("not registered: " + id);
        return event;
    }

    /** Runs an individual event for that player, or a global one for every player it can affect. */
    public static void run(String id, ServerPlayer player) {
        RandomEvent event = event(id);
        MinecraftServer server = player.getServer();
        // Individual events act on the given player alone; any other event is cast to
        // RandomEvent.Global and given the players the handler reports for it.
        if (event instanceof RandomEvent.Individual individual) {
            individual.execute(player, server);
        } else {
            List<ServerPlayer> players = RandomEventsHandler.getPossiblePlayersForEvent(server, event);
            ((RandomEvent.Global) event).execute(players, server);
        }
    }

    /**
     * Scans every entity in the level and returns those of the requested class, already cast, in
     * the order the level lists them.
     */
    static <T> List<T> entities(ServerLevel level, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Entity entity : level.getAllEntities())
            if (type.isInstance(entity)) found.add(type.cast(entity));
        return found;
    }
}
