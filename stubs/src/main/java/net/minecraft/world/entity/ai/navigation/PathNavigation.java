// Stand-in: only what sscary calls.
package net.minecraft.world.entity.ai.navigation;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.phys.*;

/**
 * This stub does no pathfinding: tick steers straight at the goal entity and jumps only when it is
 * blocked on the ground, and getPath is one node at that entity's block.
 */
public class PathNavigation {
	protected final Mob mob;
	private Entity goal;
	private double speedModifier;

	public PathNavigation(Mob mob) { this.mob = mob; }

	public boolean moveTo(Entity entity, double speed) {
		goal = entity;
		speedModifier = speed;
		return true;
	}

	public void stop() { goal = null; }
	public float getMaxDistanceToWaypoint() { return 0.5f; }

	public Path getPath() {
		if (goal == null) return null;
		BlockPos to = goal.blockPosition();
		return new Path(List.of(new Node(to.getX(), to.getY(), to.getZ())), to, true);
	}

	public void tick() {
		if (goal == null) return;
		double dx = goal.getX() - mob.getX(), dz = goal.getZ() - mob.getZ(), dist = Math.sqrt(dx * dx + dz * dz);
		if (dist < 0.5) {
			stop();
			return;
		}
		double step = Math.min(dist, mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * speedModifier) / dist;
		mob.setDeltaMovement(new Vec3(dx * step, mob.horizontalCollision && mob.onGround() ? 0.42 : mob.getDeltaMovement().y, dz * step));
	}
}
