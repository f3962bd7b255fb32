/*
 * Plays the snore sound as a UI sound at normal pitch, so it is heard the same wherever the player
 * stands. The packet's contents are not read.
 */
package solvarel.sscary.client.network;

import solvarel.sscary.common.network.SnorePacket;
import solvarel.sscary.common.registry.SScarySounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;

public class SnorePacketClientHandler {
	
	public static void handle(SnorePacket packet) {
		Minecraft.getInstance().getSoundManager().play(SimpleSoundInstance.forUI(SScarySounds.SNORE.get(), 1f));
	}
}
