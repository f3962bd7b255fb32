// Stand-in for Minecraft 1.21.1: only what sscary calls (and what the stand-in host needs). Health and attributes,
// hurting and dying (LivingDeathEvent), falling (LivingFallEvent), air (LivingBreatheEvent), effects, gravity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
    private final Map<Holder<Attribute>, Double> attributes;
    private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private float health;
    public float yHeadRot;
    public int hurtTime;
    public int deathTime;
    protected boolean dead;
    private float lastHurt;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = DefaultAttributes.getSupplier(type).standInValues();
        health = getMaxHealth();
    }

    public static AttributeSupplier.Builder createLivingAttributes() { return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED); }
    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {}

    public double getAttributeValue(Holder<Attribute> attribute) {
        Double value = attributes.get(attribute);
        if (value == null) throw new IllegalArgumentException("Can't find attribute " + attribute.value().getDescriptionId() + " on " + this);
        return value;
    }

    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.clamp(health, 0f, getMaxHealth()); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public boolean isDeadOrDying() { return health <= 0; }
    public boolean isHurt() { return health > 0 && health < getMaxHealth(); }
    @Override public boolean isAlive() { return !isRemoved() && health > 0; }
    @Override public void setYHeadRot(float rot) { yHeadRot = rot; }

    public Collection<MobEffectInstance> getActiveEffects() { return List.copyOf(activeEffects.values()); }
    public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(effect); }

    /** Keeps the stronger (then the longer) of the old and new instance. */
    public boolean addEffect(MobEffectInstance instance) {
        MobEffectInstance old = activeEffects.get(instance.getEffect());
        if (old != null && (old.getAmplifier() > instance.getAmplifier()
                || old.getAmplifier() == instance.getAmplifier() && old.getDuration() >= instance.getDuration())) return false;
        activeEffects.put(instance.getEffect(), instance);
        return true;
    }

    public boolean removeEffect(Holder<MobEffect> effect) { return activeEffects.remove(effect) != null; }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (level().isClientSide || isInvulnerableTo(source) || isDeadOrDying()) return false;
        if (source.standInIsFire() && hasEffect(MobEffects.FIRE_RESISTANCE)) return false;
        if (invulnerableTime > 10 && !source.standInBypassesInvulnerability()) {
            if (amount <= lastHurt) return false;
            actuallyHurt(source, amount - lastHurt);
        } else {
            invulnerableTime = 20;
            actuallyHurt(source, amount);
            hurtTime = 10;
        }
        lastHurt = amount;
        if (isDeadOrDying()) die(source);
        return true;
    }

    public void animateHurt(float yaw) { hurtTime = 10; }
    protected void actuallyHurt(DamageSource source, float amount) { setHealth(health - amount); }

    public void die(DamageSource source) {
        if (NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled() || isRemoved() || dead) return;
        dead = true;
        dropAllDeathLoot(source);
    }

    protected void dropAllDeathLoot(DamageSource source) {}

    @Override public void kill() { hurt(damageSources().genericKill(), Float.MAX_VALUE); }

    @Override
    public boolean causeFallDamage(float distance, float multiplier, DamageSource source) {
        LivingFallEvent event = NeoForge.EVENT_BUS.post(new LivingFallEvent(this, distance, multiplier));
        int damage = (int) Math.ceil((event.getDistance() - 3.0f) * event.getDamageMultiplier());
        return !event.isCanceled() && damage > 0 && hurt(source, damage);
    }

    /** Server side: air (the stand-in world has no fluids: eyes are in air), hurt time, effects, death. */
    @Override
    public void baseTick() {
        super.baseTick();
        if (level().isClientSide) return;
        if (isAlive()) {
            LivingBreatheEvent event = NeoForge.EVENT_BUS.post(new LivingBreatheEvent(this, true, 1, 4));
            if (event.canBreathe()) setAirSupply(Math.min(getAirSupply() + event.getRefillAirAmount(), getMaxAirSupply()));
            else setAirSupply(getAirSupply() - event.getConsumeAirAmount());
            if (getAirSupply() <= -20) {
                setAirSupply(0);
                hurt(damageSources().drown(), 2.0f);
            }
        }
        if (hurtTime > 0) hurtTime--;
        for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
            if (!instance.tick()) removeEffect(instance.getEffect());
        }
        if (isDeadOrDying()) tickDeath();
    }

    protected void tickDeath() { if (++deathTime >= 20) remove(RemovalReason.KILLED); }

    @Override
    public void tick() {
        super.tick();
        if (!level().isClientSide && !isRemoved()) {
            if (!isDeadOrDying()) serverAiStep();
            travel();
        }
    }

    protected void serverAiStep() {}
    protected boolean standInHasGravity() { return !noGravity; }

    /** Moves by the motion, then gravity, air drag and ground friction. */
    public void travel() {
        move(MoverType.SELF, getDeltaMovement());
        Vec3 v = getDeltaMovement();
        double friction = onGround() ? 0.546 : 0.91;
        setDeltaMovement(v.x * friction, standInHasGravity() ? (v.y - 0.08) * 0.98 : v.y * 0.6, v.z * friction);
    }

    /** Goes to the ground at or below the point if there is room there. */
    public boolean randomTeleport(double x, double y, double z, boolean broadcast) {
        BlockPos pos = BlockPos.containing(x, y, z);
        while (pos.getY() > level().getMinBuildHeight() && !level().getBlockState(pos.below()).blocksMotion()) pos = pos.below();
        if (pos.getY() <= level().getMinBuildHeight() || pos.getY() >= level().getMaxBuildHeight()) return false;
        for (int h = 0; h < getBbHeight(); h++) if (level().getBlockState(pos.above(h)).blocksMotion()) return false;
        teleportTo(x, pos.getY(), z);
        return true;
    }

    @Override protected void addAdditionalSaveData(CompoundTag tag) { tag.putFloat("Health", health); }
    @Override protected void readAdditionalSaveData(CompoundTag tag) { if (tag.contains("Health")) setHealth(tag.getFloat("Health")); }
}
