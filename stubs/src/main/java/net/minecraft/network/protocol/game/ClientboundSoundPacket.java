// Stand-in: only what sscary calls.
package net.minecraft.network.protocol.game;

import net.minecraft.core.*;
import net.minecraft.network.protocol.*;
import net.minecraft.sounds.*;

/**
 * Coordinates are kept exactly as given here, whereas the game's packet stores them in eighths of
 * a block, so its getters return rounded values.
 */
public record ClientboundSoundPacket(Holder<SoundEvent> getSound, SoundSource getSource, double getX, double getY, double getZ, float getVolume,
		float getPitch, long getSeed) implements Packet<ClientGamePacketListener> {
	@Override public void handle(ClientGamePacketListener handler) { handler.handleSoundEvent(this); }
}
