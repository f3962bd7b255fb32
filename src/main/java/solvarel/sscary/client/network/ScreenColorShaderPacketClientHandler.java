/*
 * Replaces the client's colour overlay with one built from the packet's channels, alpha and
 * duration. ScreenEffectsHandler draws it for as long as it continues.
 */
package solvarel.sscary.client.network;

import solvarel.sscary.common.data.client.ClientData;
import solvarel.sscary.common.data.client.ColorOverlayData;
import solvarel.sscary.common.network.ScreenColorShaderPacket;

public class ScreenColorShaderPacketClientHandler {
	
	public static void handle(ScreenColorShaderPacket packet) {
		ClientData.get().colorOverlay = new ColorOverlayData(packet.red(), packet.green(), packet.blue(), packet.alpha(), packet.time());
	}
}
