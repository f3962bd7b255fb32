/*
 * A monster that goes after a player wherever that player is. The target goal picks the player,
 * and tick repaths toward that target every 10 ticks on the server. It has 100 health, a movement
 * speed of 0.35 and a follow range of 256 blocks, and it is not despawned for being far from
 * players.
 */
package solvarel.sscary.common.entity.entity.friedsteve;

import solvarel.sscary.common.entity.entity.ai.TargetPlayerAnywhereGoal;
import solvarel.sscary.common.entity.entity.base.SScaryMonster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Comes for the nearest player wherever they are. FriedSteveScript decides what happens when it
 * reaches them.
 */
public class EntityFriedSteve extends SScaryMonster {
	public EntityFriedSteve(EntityType<? extends EntityFriedSteve> entityType, Level level) {
		super(entityType, level);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Monster.createMonsterAttributes()
				.add(Attributes.MAX_HEALTH, 100.0D)
				.add(Attributes.MOVEMENT_SPEED, 0.35D)
				.add(Attributes.FOLLOW_RANGE, 256.0D);
	}

	@Override
	protected void registerGoals() {
		// Only a target goal is registered, so the repathing in tick is what moves the entity
		// toward its target.
		this.targetSelector.addGoal(1, new TargetPlayerAnywhereGoal(this));
	}

	@Override
	public void tick() {
		super.tick();

		LivingEntity target = this.getTarget();
		// Runs on the server only and repaths every 10 ticks, which is twice a second at 20 ticks
		// per second, so the path keeps up with a moving target.
		if (!this.level().isClientSide() && target != null && this.tickCount % 10 == 0) {
			this.getNavigation().moveTo(target, 1.0D);
		}
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		// Never despawns for distance, so it stays loaded while chasing a distant player.
		return false;
	}
}
