/*
 * Adds pathfinding debug rendering at the end of DebugRenderer.render, but only while the debug
 * screen is open and the extra debug config flag is on.
 */
package solvarel.sscary.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import solvarel.sscary.config.ServerConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.debug.DebugRenderer;
import net.minecraft.client.renderer.debug.PathfindingRenderer;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(DebugRenderer.class)
public class MixinDebugRenderer {
	/**
	 * Binds to DebugRenderer's own field, so the existing renderer instance is reused rather than
	 * creating another.
	 */
	@Shadow @Final
	public PathfindingRenderer pathfindingRenderer;
	
	/**
	 * TAIL runs after the normal debug rendering has finished, so the paths are drawn in addition
	 * to it.
	 */
	@Inject(method = "render", at = @At("TAIL"))
	private void renderDebug(PoseStack poseStack, MultiBufferSource.BufferSource bufferSource, double camX, double camY, double camZ, CallbackInfo ci) {
		// Both checks must pass; with the flag off, the debug screen alone draws nothing extra.
		if (Minecraft.getInstance().getDebugOverlay().showDebugScreen() && ServerConfig.EXTRA_DEBUG_INFO.get()) {
			pathfindingRenderer.render(poseStack, bufferSource, camX, camY, camZ);
		}
	}
}
