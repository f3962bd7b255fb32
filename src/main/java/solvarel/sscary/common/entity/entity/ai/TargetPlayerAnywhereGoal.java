/*
 * Targets the nearest player at any range: canUse looks up the closest player with an unbounded
 * follow distance and succeeds whenever one exists.
 */
package solvarel.sscary.common.entity.entity.ai;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;

public class TargetPlayerAnywhereGoal extends TargetGoal {
	public TargetPlayerAnywhereGoal(Mob mob) {
		// false means the target does not have to be seen.
		super(mob, false);
	}

	@Override
	public boolean canUse() {
		this.targetMob = this.mob.level().getNearestPlayer(this.mob, this.getFollowDistance());
		return this.targetMob != null;
	}

	@Override
	protected double getFollowDistance() {
		return Float.MAX_VALUE;
	}
}
