/*
 * Common global event that spawns one or more nametag entities named "Invalid" at random spots
 * near affected players. Each spot must be more than 40 blocks from every living non-spectator
 * player in that level.
 */
package solvarel.sscary.common.randomevent.common;

import solvarel.sscary.common.entity.misc.nametag.EntityNametag;
import solvarel.sscary.common.randomevent.EnumEventRarity;
import solvarel.sscary.common.randomevent.RandomEvent;
import solvarel.sscary.common.registry.SScaryEntities;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.Vec3;

public class InvalidTextEvent extends RandomEvent.Global {
    @Override
    public EnumEventRarity getRarity() {
        return EnumEventRarity.COMMON;
    }

    @Override
    public void execute(List<ServerPlayer> affectedPlayers, MinecraftServer server) {
        RandomSource random = server.overworld().getRandom();
        // After each round, a 1 in 3 roll repeats the loop: one round always runs, a second with
        // chance 1/3, a third with chance 1/9, and so on.
        do {
            // The counter resets each round; after 100 rejected positions the round ends without
            // spawning anything.
            int tries = 0;
            tryNames:
            while (tries < 100) {
                // An empty list would make nextInt(0) throw, so callers must pass at least one
                // player.
                ServerPlayer player = affectedPlayers.get(random.nextInt(affectedPlayers.size()));
                ServerLevel level = player.serverLevel();
                // The offset is uniform in a 100-block cube, -50 to +50 on each axis around the
                // eyes. The chosen player is also in the distance check, so offsets within 40
                // blocks of their eyes are rejected.
                Vec3 pos = player.getEyePosition().add(random.nextDouble() * 100d - 50d, random.nextDouble() * 100d - 50d, random.nextDouble() * 100d - 50d);
                // the nametag must not spawn close to any living, non-spectating player
                List<ServerPlayer> otherPlayers = level.getPlayers((serverPlayer) -> serverPlayer.isAlive() && !serverPlayer.isSpectator());
                for (ServerPlayer otherPlayer : otherPlayers) {
                    if (pos.distanceTo(otherPlayer.getEyePosition()) <= 40d) {
                        tries++;
                        // The labelled continue skips the spawn and draws a new player and
                        // position.
                        continue tryNames;
                    }
                }
                EntityNametag nametag = SScaryEntities.NAMETAG.get().create(level);
                nametag.setPos(pos);
                nametag.setCustomName(Component.literal("Invalid"));
                level.addFreshEntity(nametag);
                break;
            }
        } while (random.nextInt(3) == 0);
    }
}
