// Stand-in: only what sscary calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;

/**
 * Records text instead of rendering. The sky is only the moon phase, and entity renderers are
 * rebuilt every frame.
 */
public class LevelRenderer {
	private final Minecraft minecraft;

	public LevelRenderer(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	public void renderLevel(ClientLevel level, float partialTick, MultiBufferSource.BufferSource buffers) {
		renderSky(level, buffers);
		for (AbstractClientPlayer other : level.players())
			if (other != minecraft.player && !NeoForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(other, partialTick)).isCanceled())
				buffers.standInDrawn.add("player " + other.getGameProfile().getName());
		var renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
		for (Entity entity : level.standInEntities())
			if (renderers.get(entity.getType()) instanceof EntityRenderer renderer && !(entity instanceof Player))
				renderer.render(entity, entity.getYRot(), partialTick, new PoseStack(), buffers, 0xF000F0);
	}

	private void renderSky(ClientLevel level, MultiBufferSource.BufferSource buffers) { buffers.standInDrawn.add("moon phase " + level.getMoonPhase()); }
}
