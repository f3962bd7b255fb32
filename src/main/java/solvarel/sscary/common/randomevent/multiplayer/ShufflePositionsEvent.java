/*
 * Moves every affected player onto the spot another one stood on, keeping the level, coordinates
 * and facing of that spot. Positions are recorded together with their original index and permuted
 * by a Sattolo-style shuffle. Each player whose slot then holds someone else's spot is teleported
 * there.
 */
package solvarel.sscary.common.randomevent.multiplayer;

import solvarel.sscary.common.randomevent.EnumEventRarity;
import solvarel.sscary.common.randomevent.RandomEvent;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;

public class ShufflePositionsEvent extends RandomEvent.Global implements IMultiplayerEvent {
    @Override
    public boolean canOccurForPlayers(List<ServerPlayer> players) {
        return players.size() > 1;
    }

    @Override
    public void execute(List<ServerPlayer> affectedPlayers, MinecraftServer server) {
        PlayerPos[] positions = new PlayerPos[affectedPlayers.size()];

        for (int i = 0; i < affectedPlayers.size(); i++) {
            ServerPlayer pl = affectedPlayers.get(i);
            positions[i] = new PlayerPos(i, pl.serverLevel(), pl.getX(), pl.getY(), pl.getZ(), pl.yHeadRot, pl.getXRot());
        }

        RandomSource rand = server.overworld().random;

        // Swapping only with lower indices yields a single cycle, so every player ends up somewhere else
        for (int i = positions.length - 1; i > 0; i--) {
            // nextInt(i) never returns i itself. For example, with 3 players, i=2 picks 0 or 1 and
            // i=1 picks 0, which gives one of the two 3-cycles.
            int rndI = rand.nextInt(i);
            PlayerPos swap = positions[rndI];
            positions[rndI] = positions[i];
            positions[i] = swap;
        }

        for (int i = 0; i < positions.length; i++) {
            PlayerPos pos = positions[i];
            // With a single player the shuffle loop never runs, so this check skips the teleport.
            if (pos.index != i) {
                ServerPlayer player = affectedPlayers.get(i);
                player.teleportTo(pos.level, pos.x, pos.y, pos.z, pos.yaw, pos.pitch);
            }
        }
    }

    @Override
    public EnumEventRarity getRarity() {
        return EnumEventRarity.RARE;
    }

    /**
     * The snapshot is taken before any teleport, so earlier moves don't change where later players
     * go. Yaw comes from the head rotation.
     */
    private record PlayerPos(int index, ServerLevel level, double x, double y, double z, float yaw, float pitch) {}
}
