/*
 * Replaces any running colour overlay with a flash lasting 4: red at 0.6 alpha or white at 0.8
 * alpha, as the packet chooses.
 */
package solvarel.sscary.client.network.visage;

import solvarel.sscary.common.data.client.ClientData;
import solvarel.sscary.common.data.client.ColorOverlayData;
import solvarel.sscary.common.network.visage.VisageFlashPacket;

public class VisageFlashPacketClientHandler {
	
	public static void handle(VisageFlashPacket packet) {
		// a short red or white flash
		ClientData.get().colorOverlay = packet.isRed() ? new ColorOverlayData(1, 0, 0, 0.6f, 4) : new ColorOverlayData(1, 1, 1, 0.8f, 4);
	}
}
