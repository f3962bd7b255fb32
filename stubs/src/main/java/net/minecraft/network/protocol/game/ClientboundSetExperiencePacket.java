// Stand-in: only what sscary calls.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.*;

public record ClientboundSetExperiencePacket(float getExperienceProgress, int getTotalExperience, int getExperienceLevel) implements Packet<ClientGamePacketListener> {
	@Override public void handle(ClientGamePacketListener handler) { handler.handleSetExperience(this); }
}
