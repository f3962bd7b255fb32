// Stand-in: only what sscary calls.
package net.minecraft.client.renderer.debug;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;

/**
 * Here render draws nothing, unlike the real renderer.
 */
public class DebugRenderer {
	public final PathfindingRenderer pathfindingRenderer = new PathfindingRenderer();

	public void render(PoseStack poseStack, MultiBufferSource.BufferSource bufferSource, double camX, double camY, double camZ) {}
}
