/*
 * Extends static to the packet's tick count without ever shortening it. Example: with 40 ticks
 * left, a packet of 20 keeps 40.
 */
package solvarel.sscary.client.network;

import solvarel.sscary.common.data.client.ClientData;
import solvarel.sscary.common.network.StaticScreenPacket;

public class StaticScreenPacketClientHandler {
	
	public static void handle(StaticScreenPacket packet) {
		ClientData data = ClientData.get();
		data.staticTicks = Math.max(data.staticTicks, packet.time());
	}
}
