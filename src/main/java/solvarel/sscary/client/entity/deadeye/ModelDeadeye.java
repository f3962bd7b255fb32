/*
 * Player-shaped model whose right arm turns toward where the head looks, by an amount set through
 * shootingRot. The setupAnim method first runs the normal player animation. It then builds an
 * upright pose and a gangsta pose, each blended from the vanilla arm by shootingRot. Finally it
 * mixes the two poses by how far the head is pitched.
 */
package solvarel.sscary.client.entity.deadeye;

import solvarel.sscary.common.entity.entity.deadeye.EntityDeadeye;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;

public class ModelDeadeye extends PlayerModel<EntityDeadeye> {
	/**
	 * Blend weight for aiming: 0 keeps the vanilla arm pose, 1 uses the fully aimed poses, and
	 * values between mix them.
	 */
	public float shootingRot;
	
	public ModelDeadeye(ModelPart root, boolean slim) {
		super(root, slim);
	}
	
	@Override
	public void setupAnim(EntityDeadeye entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		
		// Recalculate right arm based on the head
		float uprightYRot = Mth.lerp(this.shootingRot, this.rightArm.yRot, netHeadYaw * Mth.DEG_TO_RAD);
		float uprightXRot = Mth.lerp(this.shootingRot, this.rightArm.xRot, headPitch * Mth.DEG_TO_RAD - Mth.PI / 2);
		float uprightZRot = this.rightArm.zRot;
		
		float gangstaYRot = Mth.lerp(this.shootingRot, this.rightArm.yRot, -headPitch * Mth.DEG_TO_RAD);
		float gangstaXRot = Mth.lerp(this.shootingRot, this.rightArm.xRot, (netHeadYaw - 90) * Mth.DEG_TO_RAD);
		float gangstaZRot = Mth.lerp(this.shootingRot, this.rightArm.zRot, this.rightArm.zRot + Mth.PI / 2);
		
		// A level head gives 0 and selects the gangsta pose, a pitch of ±90 degrees gives 1 and
		// selects the upright pose, and a pitch of 45 gives an even mix.
		float f = Math.abs(headPitch / 90);
		this.rightArm.xRot = Mth.lerp(f, gangstaXRot, uprightXRot);
		this.rightArm.yRot = Mth.lerp(f, gangstaYRot, uprightYRot);
		this.rightArm.zRot = Mth.lerp(f, gangstaZRot, uprightZRot);
		
		
		
		// Make hat & right sleeve match with their counterparts
		this.hat.copyFrom(this.head);
		// Done after the arm is rewritten so the overlay layers follow the final pose rather than
		// the vanilla one.
		this.rightSleeve.copyFrom(this.rightArm);
	}
}
