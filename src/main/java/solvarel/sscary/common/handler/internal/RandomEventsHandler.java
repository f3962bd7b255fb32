/*
 * Fires random events on every server tick once progression has been angered. Each tick it first
 * spends any cooldown. Otherwise it gathers the registered events that can run for at least one
 * living non-spectator player and splits them into global and individual pools, each summed by
 * rarity weight. It then picks a pool in proportion to those sums; the chosen path rolls a 1 in
 * AVERAGE_EVENT_TIME chance and picks one event by weight.
 */
package solvarel.sscary.common.handler.internal;

import solvarel.sscary.SScary;
import solvarel.sscary.api.registry.CustomRegistries;
import solvarel.sscary.common.data.server.WorldData;
import solvarel.sscary.common.randomevent.RandomEvent;
import solvarel.sscary.common.randomevent.multiplayer.IMultiplayerEvent;
import solvarel.sscary.config.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber
public class RandomEventsHandler {

    @SubscribeEvent
    private static void handleServerTick(ServerTickEvent.Post event) {
        MinecraftServer server = event.getServer();
        WorldData data = WorldData.get(server);
        RandomSource random = server.overworld().getRandom();
        // Wraps the work in its own profiler section; push and pop must stay paired.
        event.getServer().getProfiler().push("sscary_random_events");
        tickEvents(server, data, random);
        event.getServer().getProfiler().pop();
    }

    private static void tickEvents(MinecraftServer server, WorldData data, RandomSource random) {
        if (!data.progression.hasBeenAngered()) {
            // We have not been angered yet.
            return;
        }

        // A tick with cooldown left only counts it down and skips all event rolls.
        if (data.randomEvents.hasCooldown()) {
            data.randomEvents.decrementCooldown();
            return;
        }

        List<ServerPlayer> possiblePlayers = getValidPlayers(server);
        float globalEventWeight = 0.0f;
        List<RandomEvent.Global> globalEvents = new ArrayList<>();
        float individualEventWeight = 0.0f;
        List<RandomEvent.Individual> individualEvents = new ArrayList<>();

        for (RandomEvent randomEvent : CustomRegistries.RANDOM_EVENT_REGISTRY) {
            // An event qualifies if its conditions hold and at least one valid player can have it.
            // A multiplayer event must also accept the list of players it could apply to.
            if (randomEvent.conditionsMet(server) && possiblePlayers.stream().anyMatch(randomEvent::canOccurFor) && (!(randomEvent instanceof IMultiplayerEvent multiplayerEvent) || multiplayerEvent.canOccurForPlayers(possiblePlayers.stream().filter(randomEvent::canOccurFor).toList()))) {
                if (randomEvent instanceof RandomEvent.Global globalEvent) {
                    globalEventWeight += globalEvent.getRarity().weight;
                    globalEvents.add(globalEvent);
                } else if (randomEvent instanceof RandomEvent.Individual individualEvent) {
                    individualEventWeight += randomEvent.getRarity().weight;
                    individualEvents.add(individualEvent);
                } else {
                    // Only Global and Individual subclasses are accepted; any other qualifying
                    // event type aborts the tick with an exception.
                    throw new RuntimeException(randomEvent.getClass() + " is not a valid random event class");
                }
            }
        }

        // Example: global weights summing to 10 and individual weights summing to 30 give a 0.25
        // chance of the global path. If nothing qualifies, 0/0 is NaN and the comparison is false,
        // so the individual path runs. There every player's filtered list is empty and the method
        // returns early.
        float globalEventChance = globalEventWeight / (globalEventWeight + individualEventWeight);

        if (random.nextFloat() < globalEventChance) {
            // Choose a global event
            handleRandomEventForWorld(globalEvents, server, possiblePlayers, random);
        } else {
            // Each valid player rolls separately, so several players can get events in the same
            // tick.
            for (ServerPlayer player : possiblePlayers) {
                // Choose an individual event
                handleRandomEventForPlayer(individualEvents, server, player, random);
            }
        }
    }

    public static boolean isValidPlayer(ServerPlayer player) {
        return player.isAlive() && !player.isSpectator();
    }

    public static List<ServerPlayer> getValidPlayers(MinecraftServer server) {
        return server.getPlayerList().getPlayers().stream().filter(RandomEventsHandler::isValidPlayer).toList();
    }

    public static List<ServerPlayer> getPossiblePlayersForEvent(MinecraftServer server, RandomEvent event) {
        if (event.conditionsMet(server)) {
            return getValidPlayers(server).stream().filter(event::canOccurFor).toList();
        } else {
            return new ArrayList<>();
        }
    }

    private static void handleRandomEventForWorld(List<RandomEvent.Global> events, MinecraftServer server, List<ServerPlayer> possiblePlayers, RandomSource random) {
        // nextInt(n) == 0 has a 1 in n chance, so on average this path fires one event per n
        // ticks.
        if (random.nextInt(Config.AVERAGE_EVENT_TIME.getAsInt()) == 0) {
            // Pick a random one
            RandomEvent.Global selectedEvent = pickRandomEvent(events, random);

            selectedEvent.execute(possiblePlayers.stream().filter(selectedEvent::canOccurFor).toList(), server);
            // NO GLOBAL EVENT COOLDOWNS
        }
    }

    private static void handleRandomEventForPlayer(List<RandomEvent.Individual> events, MinecraftServer server, ServerPlayer player, RandomSource random) {
        if (random.nextInt(Config.AVERAGE_EVENT_TIME.getAsInt()) == 0) {
            // The pool only required some player to be eligible, so it is narrowed to this player.
            List<RandomEvent.Individual> playerEvents = events.stream().filter(event -> event.canOccurFor(player)).toList();
            // Some events may only be possible for other players
            if (playerEvents.isEmpty()) {
                return;
            }

            // Pick a random one
            RandomEvent.Individual selectedEvent = pickRandomEvent(playerEvents, random);

            selectedEvent.execute(player, server);
            // NO INDIVIDUAL EVENT COOLDOWNS
        }
    }

    private static <T extends RandomEvent> T pickRandomEvent(List<T> events, RandomSource random) {
        float totalWeight = 0.0f;
        TreeMap<Float, T> weightsMap = new TreeMap<>();

        for (T event : events) {
            // Each event is keyed by the running total before its own weight is added. Example:
            // weights 10, 5 and 1 give keys 0, 10 and 15 with a total of 16; a draw of 0.7 makes
            // 11.2, whose floor key 10 picks the second event. A zero-weight event is never
            // picked, because its key is taken over by the next event or equals the total, which
            // draws stay below.
            weightsMap.put(totalWeight, event);
            totalWeight += event.getRarity().weight;
        }

        T selected = weightsMap.floorEntry(random.nextFloat() * totalWeight).getValue();

        // Debug
        SScary.LOGGER.info("Selected random event: " + CustomRegistries.RANDOM_EVENT_REGISTRY.getKey(selected));

        return selected;
    }

}
