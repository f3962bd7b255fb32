/*
 * Passes the text from a server packet to the game's narrator to be spoken now.
 */
package solvarel.sscary.client.network;

import solvarel.sscary.common.network.NarratorPacket;

import net.minecraft.client.Minecraft;

public class NarratorPacketClientHandler {
	
	public static void handle(NarratorPacket packet) {
		Minecraft.getInstance().getNarrator().sayNow(packet.text());
	}
}
