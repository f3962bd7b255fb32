// Stand-in: only what sscary calls.
package com.mojang.blaze3d.vertex;

import org.joml.*;

/**
 * All methods are empty, so nothing is transformed; Minecraft's PoseStack keeps a matrix stack.
 */
public class PoseStack {
	public void pushPose() {}

	public void popPose() {}

	public void translate(double x, double y, double z) {}

	public void mulPose(Quaternionf rotation) {}
}
