/*
 * Plays one vanilla sound, picked at random from a static cached list, to a single player's
 * client. cacheSounds must run before execute, because the cache starts as null and execute
 * indexes into it.
 */
package solvarel.sscary.common.randomevent.common;

import solvarel.sscary.common.randomevent.EnumEventRarity;
import solvarel.sscary.common.randomevent.RandomEvent;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

public class RandomSoundEvent extends RandomEvent.Individual {
    /**
     * Null until cacheSounds runs, and shared by all instances.
     */
    public static List<Holder.Reference<SoundEvent>> cache = null;

    /**
     * Keeps sounds in the minecraft namespace whose lowercased path does not contain "music", so
     * music tracks are left out; Stream.toList returns an unmodifiable list.
     */
    public static void cacheSounds() {
        cache = BuiltInRegistries.SOUND_EVENT.holders().filter((event) ->
                event.value().getLocation().getNamespace().equals("minecraft") &&
                !event.value().getLocation().getPath().toLowerCase().contains("music")
        ).toList();
    }

    @Override
    public void execute(ServerPlayer selectedPlayer, MinecraftServer server) {
        // An empty cache would make nextInt(0) throw.
        Holder.Reference<SoundEvent> sound = cache.get(selectedPlayer.getRandom().nextInt(cache.size()));
        // Sent only to this client at the player's own position, at full volume and normal pitch.
        selectedPlayer.connection.send(new ClientboundSoundPacket(sound, SoundSource.MASTER, selectedPlayer.getX(), selectedPlayer.getY(), selectedPlayer.getZ(), 1f, 1f, selectedPlayer.getRandom().nextLong()));
    }

    @Override
    public EnumEventRarity getRarity() {
        return EnumEventRarity.COMMON;
    }
}
