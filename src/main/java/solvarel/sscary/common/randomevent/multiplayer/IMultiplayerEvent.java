/*
 * Lets an event accept or refuse itself based on the whole player list, for example by requiring a
 * minimum count.
 */
package solvarel.sscary.common.randomevent.multiplayer;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;

public interface IMultiplayerEvent {
    boolean canOccurForPlayers(List<ServerPlayer> players);
}
