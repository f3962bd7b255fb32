/*
 * Makes the client leave the world at the server's request. It shows a disconnected screen with
 * the visage message, and that screen's button leads back to a fresh title screen.
 */
package solvarel.sscary.client.network.visage;

import solvarel.sscary.common.network.visage.VisageDisconnectPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.DisconnectedScreen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.Component;

public class VisageDisconnectPacketClientHandler {
	
	public static void handle(VisageDisconnectPacket packet) {
		// leave the world, with a message
		Minecraft.getInstance().disconnect(new DisconnectedScreen(new TitleScreen(), Component.translatable("sscary.visage.disconnect.title"), Component.translatable("sscary.visage.disconnect")));
	}
}
