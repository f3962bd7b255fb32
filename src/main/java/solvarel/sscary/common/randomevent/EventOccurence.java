/*
 * Pairs a random event with the list of players it may affect.
 */
package solvarel.sscary.common.randomevent;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;

public record EventOccurence(RandomEvent event, List<ServerPlayer> possiblePlayers) {}
