// Stand-in: only what sscary calls.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;

/**
 * In this stub mustSee is ignored, so a target is kept without sight checks, unlike Minecraft.
 */
public abstract class TargetGoal extends Goal {
	protected final Mob mob;
	protected LivingEntity targetMob;

	public TargetGoal(Mob mob, boolean mustSee) { this.mob = mob; }

	@Override
	public boolean canContinueToUse() {
		LivingEntity target = mob.getTarget() != null ? mob.getTarget() : targetMob;
		if (target == null || !target.isAlive() || target.isSpectator() || target.level() != mob.level() || mob.distanceTo(target) > getFollowDistance()) return false;
		mob.setTarget(target);
		return true;
	}

	protected double getFollowDistance() { return mob.getAttributeValue(Attributes.FOLLOW_RANGE); }

	@Override
	public void stop() {
		mob.setTarget(null);
		targetMob = null;
	}
}
