// Stand-in: only what sscary calls.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.level.*;

/**
 * This stub runs only the target selector and has no goal selector, and getLookControl returns a
 * fresh control that does nothing, unlike Minecraft.
 */
public abstract class Mob extends LivingEntity implements Targeting {
	public final GoalSelector targetSelector = new GoalSelector();
	protected PathNavigation navigation = new PathNavigation(this);
	private LivingEntity target;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		registerGoals();
	}

	public static AttributeSupplier.Builder createMobAttributes() { return createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0); }
	protected void registerGoals() {}
	@Override public LivingEntity getTarget() { return target; }
	public void setTarget(LivingEntity target) { this.target = target; }
	public PathNavigation getNavigation() { return navigation; }
	public LookControl getLookControl() { return new LookControl(); }
	public boolean checkSpawnRules(LevelAccessor level, MobSpawnType reason) { return true; }
	public boolean removeWhenFarAway(double distanceToClosestPlayer) { return true; }
	protected void sendDebugPackets() {}

	@Override
	protected void serverAiStep() {
		targetSelector.tick();
		navigation.tick();
		sendDebugPackets();
	}
}
