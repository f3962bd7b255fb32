// Stand-in: only what sscary calls.
package net.minecraft.client.renderer.debug;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.level.pathfinder.*;
import standin.*;

/**
 * Prints path targets as they change and draws nothing.
 */
public class PathfindingRenderer {
	private Object target;

	public void addPath(int entityId, Path path, float maxDistanceToWaypoint) { if (!path.target().equals(target)) Display.show("path of " + entityId + " to " + (target = path.target())); }

	public void render(PoseStack poseStack, MultiBufferSource bufferSource, double camX, double camY, double camZ) {}
}
