/*
 * Puts the text from a server packet straight into the local chat window, with no sender attached.
 */
package solvarel.sscary.client.network;

import solvarel.sscary.common.network.EntityChatPacket;

import net.minecraft.client.Minecraft;

public class EntityChatPacketClientHandler {
	
	public static void handle(EntityChatPacket packet) {
		Minecraft.getInstance().gui.getChat().addMessage(packet.content());
	}
}
