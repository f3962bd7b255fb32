// Stand-in: only what sscary calls.
package net.minecraft.client.multiplayer;

import net.minecraft.client.*;
import net.minecraft.network.protocol.game.*;

/**
 * Handles only sound and experience packets, through the client singleton.
 */
public class ClientPacketListener implements ClientGamePacketListener {
	public ClientPacketListener(Minecraft minecraft) {}

	@Override
	public void handleSoundEvent(ClientboundSoundPacket packet) {
		Minecraft mc = Minecraft.getInstance();
		mc.level.playSeededSound(mc.player, packet.getX(), packet.getY(), packet.getZ(), packet.getSound(), packet.getSource(),
				packet.getVolume(), packet.getPitch(), packet.getSeed());
	}

	@Override
	public void handleSetExperience(ClientboundSetExperiencePacket packet) {
		Minecraft.getInstance().player.setExperienceValues(packet.getExperienceProgress(), packet.getTotalExperience(), packet.getExperienceLevel());
	}
}
