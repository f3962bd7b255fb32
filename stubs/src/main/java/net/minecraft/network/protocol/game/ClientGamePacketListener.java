// Stand-in for Minecraft 1.21.1: only what sscary calls.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.PacketListener;

public interface ClientGamePacketListener extends PacketListener {
    void handleSoundEvent(ClientboundSoundPacket packet);
    void handleSetExperience(ClientboundSetExperiencePacket packet);
}
