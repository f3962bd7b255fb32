/*
 * Common event that plays the vanilla breathing sound at one player's position.
 */
package solvarel.sscary.common.randomevent.common;

import solvarel.sscary.common.randomevent.EnumEventRarity;
import solvarel.sscary.common.randomevent.RandomEvent;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;

public class PlayerBreathEvent extends RandomEvent.Individual {
    @Override
    public void execute(ServerPlayer selectedPlayer, MinecraftServer server) {
        // A null player argument excludes no one, so every nearby client, including the selected
        // player's, hears it; the pitch is 0.9 to 1.0.
        selectedPlayer.level().playSound(null, selectedPlayer.getX(), selectedPlayer.getY(), selectedPlayer.getZ(), SoundEvents.PLAYER_BREATH, selectedPlayer.getSoundSource(), 1f, 0.9f + selectedPlayer.getRandom().nextFloat() * 0.1f);
    }

    @Override
    public EnumEventRarity getRarity() {
        return EnumEventRarity.COMMON;
    }
}
