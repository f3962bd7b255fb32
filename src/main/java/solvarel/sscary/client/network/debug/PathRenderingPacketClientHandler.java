/*
 * Feeds a server-sent path into the client's vanilla pathfinding debug renderer, keyed by entity
 * id, with its waypoint reach distance.
 */
package solvarel.sscary.client.network.debug;

import solvarel.sscary.common.network.debug.PathRenderingPacket;

import net.minecraft.client.Minecraft;

public class PathRenderingPacketClientHandler {
	
	public static void handle(PathRenderingPacket packet) {
		Minecraft.getInstance().debugRenderer.pathfindingRenderer.addPath(packet.entityId(), packet.path(), packet.maxDistanceToWaypoint());
	}
}
