// Stand-in: only what sscary calls.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.syncher.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.attachment.*;

public abstract class Entity extends AttachmentHolder {
	private static int lastId;
	private final EntityType<?> type;
	private Level level;
	private int id = ++lastId;
	private UUID uuid = UUID.randomUUID();
	protected final RandomSource random = RandomSource.create();
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 deltaMovement = Vec3.ZERO;
	protected boolean onGround;
	public boolean horizontalCollision, hurtMarked, noPhysics, noGravity;
	public float fallDistance;
	public int tickCount, invulnerableTime;
	private int remainingFireTicks;
	private Component customName;
	private boolean removed;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public enum RemovalReason { KILLED, DISCARDED, UNLOADED_WITH_PLAYER }

	protected void defineSynchedData(SynchedEntityData.Builder builder) {}
	protected void readAdditionalSaveData(CompoundTag tag) {}
	protected void addAdditionalSaveData(CompoundTag tag) {}

	public EntityType<?> getType() { return type; }
	public int getId() { return id; }
	public void setId(int id) { this.id = id; }
	public UUID getUUID() { return uuid; }
	public void setUUID(UUID uuid) { this.uuid = uuid; }
	public Level level() { return level; }
	public void setLevel(Level level) { this.level = level; }
	public MinecraftServer getServer() { return level.getServer(); }
	public RandomSource getRandom() { return random; }
	public DamageSources damageSources() { return level.damageSources(); }
	public Component getName() { return customName != null ? customName : type.getDescription(); }
	public Component getDisplayName() { return getName(); }
	public void setCustomName(Component name) { customName = name; }
	public Component getCustomName() { return customName; }
	public boolean hasCustomName() { return customName != null; }
	/**
	 * The flag is ignored here; the game stores it in the entity's synced data.
	 */
	public void setCustomNameVisible(boolean visible) {}

	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public int getBlockY() { return Mth.floor(y); }
	public Vec3 position() { return new Vec3(x, y, z); }
	public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
	public ChunkPos chunkPosition() { return new ChunkPos(blockPosition()); }
	public float getBbWidth() { return type.width; }
	public float getBbHeight() { return type.height; }
	public double getEyeY() { return y + getBbHeight() * 0.85; }
	public Vec3 getEyePosition() { return new Vec3(x, getEyeY(), z); }

	public AABB getBoundingBox() {
		float w = getBbWidth() / 2;
		return new AABB(x - w, y, z - w, x + w, y + getBbHeight(), z + w);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public void setPos(Vec3 pos) { setPos(pos.x, pos.y, pos.z); }
	public void moveTo(Vec3 pos) { setPos(pos); }
	public void teleportTo(double x, double y, double z) { setPos(x, y, z); }
	public float getYRot() { return yRot; }
	public float getXRot() { return xRot; }
	public double distanceToSqr(double ox, double oy, double oz) { return position().distanceToSqr(ox, oy, oz); }
	public double distanceToSqr(Vec3 v) { return position().distanceToSqr(v); }
	public double distanceToSqr(Entity e) { return distanceToSqr(e.position()); }
	public float distanceTo(Entity e) { return (float) Math.sqrt(distanceToSqr(e)); }
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(Vec3 v) { deltaMovement = v; }
	public void addDeltaMovement(Vec3 v) { deltaMovement = deltaMovement.add(v); }
	public boolean onGround() { return onGround; }
	public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }

	protected boolean solidAt(double bx, double by, double bz) { return level.getBlockState(BlockPos.containing(bx, by, bz)).blocksMotion(); }

	protected boolean bodyBlocked(double nx, double ny, double nz) {
		for (double h = 0; h < getBbHeight(); h++) if (solidAt(nx, ny + h, nz)) return true;
		return solidAt(nx, ny + getBbHeight() - 1.0E-4, nz);
	}

	/**
	 * Landing and head bumps are tested only at the entity's own x and z, and each horizontal axis
	 * only against whole blocks, unlike the game's full bounding-box collision.
	 */
	protected void standInMove(Vec3 motion) {
		double nx = x + motion.x, ny = y + motion.y, nz = z + motion.z;
		boolean landed = false;
		for (int by = Mth.floor(y - 1.0E-7); motion.y < 0 && by >= Mth.floor(ny) && !landed; by--) {
			if (landed = solidAt(x, by, z)) ny = by + 1;
		}
		boolean bump = motion.y > 0 && solidAt(x, ny + getBbHeight(), z);
		if (bump) ny = y;
		boolean blockX = bodyBlocked(nx, ny, z), blockZ = bodyBlocked(blockX ? x : nx, ny, nz);
		horizontalCollision = blockX || blockZ;
		double dy = ny - y;
		setPos(blockX ? x : nx, ny, blockZ ? z : nz);
		deltaMovement = new Vec3(blockX ? 0 : deltaMovement.x, landed || bump ? 0 : deltaMovement.y, blockZ ? 0 : deltaMovement.z);
		onGround = landed;
		if (landed && fallDistance > 0) causeFallDamage(fallDistance, 1.0f, damageSources().fall());
		fallDistance = landed ? 0 : fallDistance - (float) Math.min(dy, 0);
	}

	public boolean causeFallDamage(float distance, float multiplier, DamageSource source) { return false; }

	public void tick() { baseTick(); }

	public void baseTick() {
		tickCount++;
		if (level.isClientSide) return;
		if (invulnerableTime > 0) invulnerableTime--;
		if (remainingFireTicks > 0 && remainingFireTicks-- % 20 == 0) hurt(damageSources().onFire(), 1.0f);
	}

	public void setRemainingFireTicks(int ticks) { remainingFireTicks = ticks; }
	public boolean isOnFire() { return remainingFireTicks > 0; }
	public boolean isAlive() { return !removed; }
	public boolean isSpectator() { return false; }
	/**
	 * Only removal makes an entity invulnerable here; the game also checks the invulnerable flag,
	 * fire immunity and damage type rules.
	 */
	public boolean isInvulnerableTo(DamageSource source) { return removed; }
	public boolean hurt(DamageSource source, float amount) { return false; }
	public void discard() { remove(RemovalReason.DISCARDED); }
	public boolean isRemoved() { return removed; }
	public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
	public void playSound(SoundEvent sound) { playSound(sound, 1.0f, 1.0f); }
	public void playSound(SoundEvent sound, float volume, float pitch) { level.playSound(null, x, y, z, sound, getSoundSource(), volume, pitch); }

	public void remove(RemovalReason reason) {
		removed = true;
		level.standInForget(this);
	}

	/**
	 * Only position, attachments and subclass data are written here, while the game also saves
	 * motion, rotation, UUID, fire and other fields.
	 */
	public CompoundTag saveWithoutId(CompoundTag tag) {
		ListTag pos = new ListTag();
		for (double v : new double[] {x, y, z}) pos.add(DoubleTag.valueOf(v));
		tag.put("Pos", pos);
		tag.put(ATTACHMENTS_NBT_KEY, serializeAttachments(level.registryAccess()));
		addAdditionalSaveData(tag);
		return tag;
	}

	/**
	 * Restores only position, attachments and subclass data here; the game also reads back the
	 * UUID and the other saved fields.
	 */
	public void load(CompoundTag tag) {
		double[] v = tag.getList("Pos", Tag.TAG_DOUBLE).stream().mapToDouble(t -> ((NumericTag) t).getAsDouble()).toArray();
		setPos(v[0], v[1], v[2]);
		deserializeAttachments(level.registryAccess(), tag.getCompound(ATTACHMENTS_NBT_KEY));
		readAdditionalSaveData(tag);
	}
}
