// Stand-in for Minecraft 1.21.1: only what sscary calls (and what the stand-in host needs). Position, rotation,
// motion with simple block collisions (the entity taken as a column), fall distance, fire, air, removal, NBT save.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentHolder;

public abstract class Entity extends AttachmentHolder {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private final EntityType<?> type;
    private Level level;
    private int id = ENTITY_COUNTER.incrementAndGet();
    private UUID uuid = UUID.randomUUID();
    protected final RandomSource random = RandomSource.create();
    protected final SynchedEntityData entityData;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    protected boolean onGround;
    public boolean horizontalCollision, hurtMarked, noPhysics, noGravity, customNameVisible;
    public float fallDistance;
    public int tickCount, invulnerableTime;
    private int remainingFireTicks, airSupply = 300;
    private Component customName;
    private boolean removed;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        defineSynchedData(builder);
        entityData = builder.build();
    }

    public enum RemovalReason { KILLED, DISCARDED, UNLOADED_WITH_PLAYER }

    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);
    protected abstract void readAdditionalSaveData(CompoundTag tag);
    protected abstract void addAdditionalSaveData(CompoundTag tag);

    public SynchedEntityData getEntityData() { return entityData; }
    public EntityType<?> getType() { return type; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public UUID getUUID() { return uuid; }
    public void setUUID(UUID uuid) { this.uuid = uuid; }
    public Level level() { return level; }
    public void setLevel(Level level) { this.level = level; }
    public MinecraftServer getServer() { return level == null ? null : level.getServer(); }
    public RandomSource getRandom() { return random; }
    public DamageSources damageSources() { return level.damageSources(); }
    public Component getName() { return customName != null ? customName : type.getDescription(); }
    public Component getDisplayName() { return getName(); }
    public void setCustomName(Component name) { customName = name; }
    public Component getCustomName() { return customName; }
    public boolean hasCustomName() { return customName != null; }
    public void setCustomNameVisible(boolean visible) { customNameVisible = visible; }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public int getBlockY() { return Mth.floor(y); }
    public Vec3 position() { return new Vec3(x, y, z); }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
    public ChunkPos chunkPosition() { return new ChunkPos(blockPosition()); }
    public float getBbWidth() { return type.getWidth(); }
    public float getBbHeight() { return type.getHeight(); }
    public float getEyeHeight() { return getBbHeight() * 0.85f; }
    public double getEyeY() { return y + getEyeHeight(); }
    public Vec3 getEyePosition() { return new Vec3(x, getEyeY(), z); }
    public AABB getBoundingBox() { return new AABB(x - getBbWidth() / 2, y, z - getBbWidth() / 2, x + getBbWidth() / 2, y + getBbHeight(), z + getBbWidth() / 2); }
    public void setPos(Vec3 pos) { setPos(pos.x, pos.y, pos.z); }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        this.yRot = yRot;
        setXRot(xRot);
    }

    public void moveTo(Vec3 pos) { setPos(pos); }
    public void teleportTo(double x, double y, double z) { setPos(x, y, z); }
    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public void setXRot(float xRot) { this.xRot = Math.clamp(xRot, -90f, 90f); }
    public void setYHeadRot(float rot) {}
    public Vec3 getLookAngle() { return new Vec3(-Math.sin(Math.toRadians(yRot)), 0, Math.cos(Math.toRadians(yRot))).scale(Math.cos(Math.toRadians(xRot))).add(0, -Math.sin(Math.toRadians(xRot)), 0); }
    public double distanceToSqr(double ox, double oy, double oz) { return position().distanceToSqr(ox, oy, oz); }
    public double distanceToSqr(Vec3 v) { return position().distanceToSqr(v); }
    public double distanceToSqr(Entity e) { return position().distanceToSqr(e.position()); }
    public float distanceTo(Entity e) { return (float) Math.sqrt(distanceToSqr(e)); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 v) { deltaMovement = v; }
    public void setDeltaMovement(double dx, double dy, double dz) { deltaMovement = new Vec3(dx, dy, dz); }
    public void addDeltaMovement(Vec3 v) { deltaMovement = deltaMovement.add(v); }
    public boolean onGround() { return onGround; }
    public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }

    private boolean solidAt(double bx, double by, double bz) { return level.getBlockState(BlockPos.containing(bx, by, bz)).blocksMotion(); }

    private boolean bodyBlocked(double nx, double ny, double nz) {
        for (double h = 0; h < getBbHeight(); h++) if (solidAt(nx, ny + h, nz)) return true;
        return solidAt(nx, ny + getBbHeight() - 1.0E-4, nz);
    }

    /** Moves by the motion, stopping at solid blocks; lands (onGround, fall damage) when stopped going down. */
    public void move(MoverType type, Vec3 motion) {
        double ny = y + motion.y, nx = x + motion.x, nz = z + motion.z;
        boolean landed = false, blockY = false;
        for (int by = Mth.floor(y - 1.0E-7); !noPhysics && motion.y < 0 && by >= Mth.floor(ny) && !landed; by--) {
            if (landed = blockY = solidAt(x, by, z)) ny = by + 1;
        }
        for (int by = Mth.floor(y + getBbHeight()); !noPhysics && motion.y > 0 && by <= Mth.floor(ny + getBbHeight()) && !blockY; by++) {
            if (blockY = solidAt(x, by, z)) ny = Math.max(y, by - getBbHeight());
        }
        boolean blockX = !noPhysics && bodyBlocked(nx, ny, z), blockZ = !noPhysics && bodyBlocked(blockX ? x : nx, ny, nz);
        horizontalCollision = blockX || blockZ;
        double dy = ny - y;
        setPos(blockX ? x : nx, ny, blockZ ? z : nz);
        deltaMovement = new Vec3(blockX ? 0 : deltaMovement.x, blockY ? 0 : deltaMovement.y, blockZ ? 0 : deltaMovement.z);
        onGround = landed;
        if (landed && fallDistance > 0) causeFallDamage(fallDistance, 1.0f, damageSources().fall());
        fallDistance = landed ? 0 : fallDistance - (float) Math.min(dy, 0);
    }

    public boolean causeFallDamage(float distance, float multiplier, DamageSource source) { return false; }

    public void tick() { baseTick(); }

    /** Server side: fire burns (1 damage a second), below the world hurts. */
    public void baseTick() {
        tickCount++;
        if (level.isClientSide) return;
        if (invulnerableTime > 0) invulnerableTime--;
        if (remainingFireTicks > 0 && remainingFireTicks-- % 20 == 0) hurt(damageSources().onFire(), 1.0f);
        if (y < level.getMinBuildHeight() - 64) hurt(damageSources().fellOutOfWorld(), 4.0f);
    }

    public void setRemainingFireTicks(int ticks) { remainingFireTicks = ticks; }
    public void igniteForSeconds(float seconds) { remainingFireTicks = Math.max(remainingFireTicks, Mth.floor(seconds * 20)); }
    public boolean isOnFire() { return remainingFireTicks > 0; }
    public int getAirSupply() { return airSupply; }
    public void setAirSupply(int air) { airSupply = air; }
    public int getMaxAirSupply() { return 300; }
    public boolean isAlive() { return !removed; }
    public boolean isSpectator() { return false; }
    public boolean isInvulnerableTo(DamageSource source) { return removed; }
    public boolean hurt(DamageSource source, float amount) { return false; }
    public void kill() { remove(RemovalReason.KILLED); }
    public void discard() { remove(RemovalReason.DISCARDED); }
    public boolean isRemoved() { return removed; }
    public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
    public void playSound(SoundEvent sound) { playSound(sound, 1.0f, 1.0f); }
    public void playSound(SoundEvent sound, float volume, float pitch) { level.playSound(null, x, y, z, sound, getSoundSource(), volume, pitch); }

    public void remove(RemovalReason reason) {
        removed = true;
        if (level != null) level.standInForget(this);
    }

    public CompoundTag saveWithoutId(CompoundTag tag) {
        ListTag pos = new ListTag();
        for (double v : new double[] {x, y, z, yRot, xRot}) pos.add(DoubleTag.valueOf(v));
        tag.put("Pos", pos);
        tag.putInt("Fire", remainingFireTicks);
        tag.putInt("Air", airSupply);
        CompoundTag attachments = serializeAttachments(level.registryAccess());
        if (attachments != null) tag.put(ATTACHMENTS_NBT_KEY, attachments);
        addAdditionalSaveData(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        ListTag pos = tag.getList("Pos", 6);
        double[] v = new double[5];
        for (int i = 0; i < pos.size(); i++) v[i] = ((NumericTag) pos.get(i)).getAsDouble();
        moveTo(v[0], v[1], v[2], (float) v[3], (float) v[4]);
        remainingFireTicks = tag.getInt("Fire");
        airSupply = tag.getInt("Air");
        if (tag.contains(ATTACHMENTS_NBT_KEY)) deserializeAttachments(level.registryAccess(), tag.getCompound(ATTACHMENTS_NBT_KEY));
        readAdditionalSaveData(tag);
    }

    @Override
    public String toString() { return getClass().getSimpleName() + "['" + getName().getString() + "'/" + id + " " + position() + "]"; }
}
