/*
 * Common event that plays a ping sound to one player and counts the pings in that player's data.
 * From the third ping on, it starts a CorruptedPingScript unless progression says the ping message
 * was already said or the "corrupted_entity" lock is held.
 */
package solvarel.sscary.common.randomevent.common;

import solvarel.sscary.common.data.entity.player.PlayerData;
import solvarel.sscary.common.data.server.WorldData;
import solvarel.sscary.common.randomevent.EnumEventRarity;
import solvarel.sscary.common.randomevent.RandomEvent;
import solvarel.sscary.common.registry.SScaryDataAttachments;
import solvarel.sscary.common.registry.SScarySounds;
import solvarel.sscary.common.script.randomevent.CorruptedPingScript;

import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;

public class PingEvent extends RandomEvent.Individual {
    @Override
    public void execute(ServerPlayer selectedPlayer, MinecraftServer server) {
        // The sound goes out as a packet to this client alone, so nearby players do not hear it;
        // the sound seed comes from the player's random.
        selectedPlayer.connection.send(new ClientboundSoundPacket(SScarySounds.PING, SoundSource.MASTER, selectedPlayer.getX(), selectedPlayer.getY(), selectedPlayer.getZ(), 1f, 1f, selectedPlayer.getRandom().nextLong()));
        PlayerData data = selectedPlayer.getData(SScaryDataAttachments.PLAYER.get());
        data.discordPings++;

        // Using >= means every later ping checks the two guards again, so the script can still
        // start if the lock was held at the third ping.
        if (data.discordPings >= 3) {
            WorldData worldData = WorldData.get(server);
            if (!worldData.progression.hasCorruptedSaidPingMessage() && !worldData.scripts.hasLock("corrupted_entity")) {
                worldData.newScripts.startScript(new CorruptedPingScript(server));
            }
        }
    }

    @Override
    public EnumEventRarity getRarity() {
        return EnumEventRarity.COMMON;
    }
}
