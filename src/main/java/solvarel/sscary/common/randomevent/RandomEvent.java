/*
 * Base type for random events: each one reports a rarity, can rule itself out by server state or
 * per player, and runs either on one chosen player (Individual) or on a list of players (Global).
 */
package solvarel.sscary.common.randomevent;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public abstract class RandomEvent {
    /**
     * The private constructor lets only classes nested here, Individual and Global, extend this
     * type directly.
     */
    private RandomEvent() {}

    public abstract EnumEventRarity getRarity();

    /**
     * Defaults to true, so an event with no server-wide condition is always allowed.
     */
    public boolean conditionsMet(MinecraftServer server) {
        return true;
    }

    public boolean canOccurFor(ServerPlayer player) {
        return true;
    }

    public static abstract class Individual extends RandomEvent {
        public abstract void execute(ServerPlayer selectedPlayer, MinecraftServer server);
    }

    public static abstract class Global extends RandomEvent {
        public abstract void execute(List<ServerPlayer> affectedPlayers, MinecraftServer server);
    }
}
