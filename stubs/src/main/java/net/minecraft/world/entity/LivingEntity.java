// Stand-in: only what sscary calls.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.living.*;

/**
 * In this stub, hurt ignores armor, absorption and effects, and addEffect replaces an existing
 * instance of the same effect outright, unlike Minecraft, which merges the two. Breathing always
 * starts as "can breathe", with no fluid check, so air never runs out unless an event listener
 * changes that.
 */
public abstract class LivingEntity extends Entity {
	private final Map<Holder<Attribute>, Double> attributes;
	private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private float health, lastHurt;
	private int airSupply = 300;
	public float yHeadRot;
	public int hurtTime, deathTime;
	protected boolean dead;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = DefaultAttributes.getSupplier(type).standInValues;
		health = getMaxHealth();
	}

	public static AttributeSupplier.Builder createLivingAttributes() { return new AttributeSupplier.Builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED); }
	public double getAttributeValue(Holder<Attribute> attribute) { return attributes.get(attribute); }
	public float getHealth() { return health; }
	public void setHealth(float health) { this.health = Math.clamp(health, 0f, getMaxHealth()); }
	public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
	public boolean isDeadOrDying() { return health <= 0; }
	public boolean isHurt() { return health > 0 && health < getMaxHealth(); }
	@Override public boolean isAlive() { return !isRemoved() && health > 0; }
	public void setYHeadRot(float rot) { yHeadRot = rot; }
	public Collection<MobEffectInstance> getActiveEffects() { return activeEffects.values(); }

	public boolean addEffect(MobEffectInstance instance) { return activeEffects.put(instance.getEffect(), instance) != instance; }

	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (isInvulnerableTo(source) || isDeadOrDying()) return false;
		if (invulnerableTime > 10 && !source.standInBypassesInvulnerability() && amount <= lastHurt) return false;
		invulnerableTime = 20;
		hurtTime = 10;
		lastHurt = amount;
		setHealth(health - amount);
		if (isDeadOrDying()) die(source);
		return true;
	}

	public void animateHurt(float yaw) { hurtTime = 10; }

	public void die(DamageSource source) {
		if (!NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled() && !isRemoved()) dead = true;
	}

	public void kill() { hurt(damageSources().genericKill(), Float.MAX_VALUE); }

	@Override
	public boolean causeFallDamage(float distance, float multiplier, DamageSource source) {
		LivingFallEvent event = NeoForge.EVENT_BUS.post(new LivingFallEvent(this, distance, multiplier));
		int damage = (int) Math.ceil((event.getDistance() - 3.0f) * event.getDamageMultiplier());
		return !event.isCanceled() && damage > 0 && hurt(source, damage);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		if (level().isClientSide) return;
		LivingBreatheEvent event = NeoForge.EVENT_BUS.post(new LivingBreatheEvent(this, true, 1, 4));
		airSupply = event.canBreathe() ? Math.min(airSupply + event.getRefillAirAmount(), 300) : airSupply - event.getConsumeAirAmount();
		if (airSupply <= -20 && hurt(damageSources().drown(), 2.0f)) airSupply = 0;
		if (hurtTime > 0) hurtTime--;
		activeEffects.values().removeIf(e -> !e.tick());
		if (isDeadOrDying()) tickDeath();
	}

	protected void tickDeath() { if (++deathTime >= 20) remove(RemovalReason.KILLED); }

	@Override
	public void tick() {
		super.tick();
		if (!level().isClientSide) {
			if (!isDeadOrDying()) serverAiStep();
			travel();
		}
	}

	protected void serverAiStep() {}

	public void travel() {
		standInMove(getDeltaMovement());
		Vec3 v = getDeltaMovement();
		float friction = onGround() ? 0.546f : 0.91f;
		setDeltaMovement(new Vec3(v.x * friction, noGravity ? v.y * 0.6 : (v.y - 0.08) * 0.98, v.z * friction));
	}

	public boolean randomTeleport(double x, double y, double z, boolean broadcast) {
		int by = (int) Math.floor(y), min = level().getMinBuildHeight();
		while (by > min && !solidAt(x, by - 1, z)) by--;
		if (by <= min || bodyBlocked(x, by, z)) return false;
		teleportTo(x, by, z);
		return true;
	}

	@Override protected void addAdditionalSaveData(CompoundTag tag) { tag.putFloat("Health", health); }
	@Override protected void readAdditionalSaveData(CompoundTag tag) { setHealth(tag.getFloat("Health")); }
}
