// Stand-in: only what sscary calls.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.*;

public interface ClientGamePacketListener extends PacketListener {
	void handleSoundEvent(ClientboundSoundPacket packet);
	void handleSetExperience(ClientboundSetExperiencePacket packet);
}
