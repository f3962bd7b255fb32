/*
 * A nametag has no body: all that is drawn is its name.
 */
package solvarel.sscary.client.entity.nametag;

import com.mojang.blaze3d.vertex.PoseStack;

import solvarel.sscary.common.entity.misc.nametag.EntityNametag;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class NametagRenderer extends EntityRenderer<EntityNametag>
{
	public NametagRenderer(EntityRendererProvider.Context context)
	{
		super(context);
	}

	@Override
	public void render(EntityNametag entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight)
	{
		if (entity.hasCustomName())
			renderNameTag(entity, entity.getCustomName(), poseStack, buffer, packedLight, partialTick);
	}

	@Override
	public ResourceLocation getTextureLocation(EntityNametag entity)
	{
		// Nothing textured is drawn; the block atlas is the game's usual stand-in.
		return ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png");
	}
}
