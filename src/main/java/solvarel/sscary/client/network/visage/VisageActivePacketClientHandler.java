/*
 * Stores the server's visage on/off flag in the client data, replacing the previous value.
 */
package solvarel.sscary.client.network.visage;

import solvarel.sscary.common.data.client.ClientData;
import solvarel.sscary.common.network.visage.VisageActivePacket;

public class VisageActivePacketClientHandler {
	
	public static void handle(VisageActivePacket packet) {
		ClientData.get().visageActive = packet.active();
	}
}
