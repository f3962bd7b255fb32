// Stand-in: only what sscary calls.
package net.minecraft.client.renderer.debug;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.level.pathfinder.*;

public class PathfindingRenderer {
	public void addPath(int entityId, Path path, float maxDistanceToWaypoint) {}

	public void render(PoseStack poseStack, MultiBufferSource bufferSource, double camX, double camY, double camZ) {}
}
