// Stand-in: only what sscary calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

/**
 * The base render draws nothing. Name tags become text and need a BufferSource.
 */
public abstract class EntityRenderer<T extends Entity> {
	protected EntityRenderer(EntityRendererProvider.Context context) {}

	public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {}

	protected void renderNameTag(T entity, Component name, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float partialTick) {
		((MultiBufferSource.BufferSource) buffer).standInDrawn.add("name tag \"" + name.getString() + "\"");
	}

	public abstract ResourceLocation getTextureLocation(T entity);
}
