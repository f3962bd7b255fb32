// Stand-in for Minecraft 1.21.1: only what sscary calls. Goals, a target, straight-line navigation, looking,
// despawning when no player is within 128 blocks.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public abstract class Mob extends LivingEntity implements Targeting {
    public final GoalSelector goalSelector = new GoalSelector();
    public final GoalSelector targetSelector = new GoalSelector();
    protected PathNavigation navigation;
    protected LookControl lookControl;
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        navigation = new PathNavigation(this);
        lookControl = new LookControl(this);
        if (level != null && !level.isClientSide) registerGoals();
    }

    public static AttributeSupplier.Builder createMobAttributes() {
        return LivingEntity.createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0);
    }

    protected void registerGoals() {}
    @Override public LivingEntity getTarget() { return target; }
    public void setTarget(LivingEntity target) { this.target = target; }
    public PathNavigation getNavigation() { return navigation; }
    public LookControl getLookControl() { return lookControl; }
    public boolean checkSpawnRules(LevelAccessor level, MobSpawnType reason) { return true; }
    public boolean removeWhenFarAway(double distanceToClosestPlayer) { return true; }

    /** Debug information for clients; the stand-in sends none of its own. */
    protected void sendDebugPackets() {}

    @Override
    protected void serverAiStep() {
        Player nearest = level().getNearestPlayer(this, -1);
        if (nearest != null && nearest.distanceTo(this) > 128 && removeWhenFarAway(nearest.distanceTo(this))) {
            discard();
            return;
        }
        targetSelector.tick();
        goalSelector.tick();
        navigation.tick();
        lookControl.tick();
        sendDebugPackets();
    }
}
