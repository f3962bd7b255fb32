// Stand-in: only what sscary calls.
package net.minecraft.client.renderer.debug;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.level.pathfinder.*;

public class PathfindingRenderer {
	private final Map<Integer, Path> pathMap = new HashMap<>();
	private final Map<Integer, Float> pathMaxDist = new HashMap<>();

	public void addPath(int entityId, Path path, float maxDistanceToWaypoint) {
		pathMap.put(entityId, path);
		pathMaxDist.put(entityId, maxDistanceToWaypoint);
	}

	public void render(PoseStack poseStack, MultiBufferSource bufferSource, double camX, double camY, double camZ) {
	}
}
