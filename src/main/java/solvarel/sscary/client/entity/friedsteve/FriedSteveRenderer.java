/*
 * Fried Steve: a humanoid (player-shaped) model with his own skin.
 */
package solvarel.sscary.client.entity.friedsteve;

import solvarel.sscary.SScary;
import solvarel.sscary.common.entity.entity.friedsteve.EntityFriedSteve;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * The first type argument ties the renderer to the Fried Steve entity, and the second fixes its
 * model to a humanoid one.
 */
public class FriedSteveRenderer extends HumanoidMobRenderer<EntityFriedSteve, HumanoidModel<EntityFriedSteve>>
{
	private static final ResourceLocation TEXTURE = SScary.getResource("textures/entity/fried_steve.png");

	public FriedSteveRenderer(EntityRendererProvider.Context context)
	{
		// The model is baked from the vanilla player layer, giving player proportions. 0.5 is the
		// shadow radius.
		super(context, new HumanoidModel<>(context.bakeLayer(ModelLayers.PLAYER)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(EntityFriedSteve entity)
	{
		// Every instance returns the same texture, so nothing in the entity's state changes the
		// skin.
		return TEXTURE;
	}
}
