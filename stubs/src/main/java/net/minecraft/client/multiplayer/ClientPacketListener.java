// Stand-in: only what sscary calls.
package net.minecraft.client.multiplayer;

import net.minecraft.client.*;
import net.minecraft.network.protocol.game.*;

public class ClientPacketListener implements ClientGamePacketListener {
	private final Minecraft minecraft;

	public ClientPacketListener(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	@Override
	public void handleSoundEvent(ClientboundSoundPacket packet) {
		minecraft.level.playSeededSound(minecraft.player, packet.getX(), packet.getY(), packet.getZ(), packet.getSound(), packet.getSource(),
				packet.getVolume(), packet.getPitch(), packet.getSeed());
	}

	@Override
	public void handleSetExperience(ClientboundSetExperiencePacket packet) {
		minecraft.player.setExperienceValues(packet.getExperienceProgress(), packet.getTotalExperience(), packet.getExperienceLevel());
	}
}
