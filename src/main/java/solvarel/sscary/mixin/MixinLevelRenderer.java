/*
 * Redirects the moon phase lookup inside LevelRenderer.renderSky to ClientData's fake phase while
 * one is set, and otherwise to the level's own phase.
 */
package solvarel.sscary.mixin;

import solvarel.sscary.common.data.client.ClientData;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LevelRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * The sky draws the fake moon phase while one is set (PhaseCyclingScript).
 */
@Mixin(LevelRenderer.class)
public class MixinLevelRenderer {
	/**
	 * Only the getMoonPhase call inside renderSky is redirected; other callers still get the
	 * level's real phase.
	 */
	@Redirect(method = "renderSky", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/multiplayer/ClientLevel;getMoonPhase()I"))
	private int getFakeMoonPhase(ClientLevel level) {
		ClientData data = ClientData.get();
		return data.hasFakeMoonPhase() ? data.getFakeMoonPhase() : level.getMoonPhase();
	}
}
