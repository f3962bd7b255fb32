// Stand-in: only what sscary calls.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.*;

/**
 * In this stub, terrain is one fixed flat column everywhere: bedrock at -64, stone below 61, dirt
 * up to 63, grass at 64 and air above, with set blocks laid over it. Only skulls get a block
 * entity. The first getChunk call at each chunk position spawns a cow, pig, sheep or chicken with
 * a chance of one in four. Thunder depends only on game time and holds for a whole 12000-tick
 * span. getServer is null, particles are dropped and setBlock ignores its flags. explode uses a
 * simple distance-and-resistance test instead of Minecraft's ray casting.
 */
public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("dimension")), ResourceLocation.withDefaultNamespace("overworld"));
	public final RandomSource random = RandomSource.create();
	public final boolean isClientSide;
	private final ResourceKey<Level> dimension;
	private final RegistryAccess registryAccess;
	private final Map<BlockPos, BlockState> changedBlocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final Map<UUID, Entity> entities = new LinkedHashMap<>();
	protected long gameTime, dayTime;
	private final Set<ChunkPos> generated = new HashSet<>();

	protected Level(ResourceKey<Level> dimension, boolean isClientSide, RegistryAccess registryAccess) {
		this.dimension = dimension;
		this.isClientSide = isClientSide;
		this.registryAccess = registryAccess;
	}

	public ResourceKey<Level> dimension() { return dimension; }
	public boolean isClientSide() { return isClientSide; }
	public RegistryAccess registryAccess() { return registryAccess; }
	public DamageSources damageSources() { return new DamageSources(registryAccess); }
	public RandomSource getRandom() { return random; }
	public MinecraftServer getServer() { return null; }
	public int getMinBuildHeight() { return -64; }
	public int getMaxBuildHeight() { return 320; }
	public int getSeaLevel() { return 63; }
	public BlockPos getSharedSpawnPos() { return new BlockPos(0, 65, 0); }

	public BlockState getBlockState(BlockPos pos) {
		int y = pos.getY();
		return changedBlocks.getOrDefault(pos, (y == -64 ? Blocks.BEDROCK : y < -64 || y > 64 ? Blocks.AIR : y < 61 ? Blocks.STONE : y < 64 ? Blocks.DIRT : Blocks.GRASS_BLOCK).defaultBlockState());
	}

	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		if (pos.getY() < -64 || pos.getY() >= 320 || getBlockState(pos).equals(state)) return false;
		pos = pos.immutable();
		changedBlocks.put(pos, state);
		blockEntities.remove(pos);
		if (state.getBlock() instanceof SkullBlock) blockEntities.put(pos, new SkullBlockEntity());
		return true;
	}

	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

	public int getHeight(Heightmap.Types type, int x, int z) {
		int y = 320;
		while (y > -64 && !type.isOpaque(getBlockState(new BlockPos(x, y - 1, z)))) y--;
		return y;
	}

	public BlockPos getHeightmapPos(Heightmap.Types type, BlockPos pos) { return new BlockPos(pos.getX(), getHeight(type, pos.getX(), pos.getZ()), pos.getZ()); }

	public LevelChunk getChunk(int x, int z) {
		if (generated.add(new ChunkPos(x, z)) && random.nextInt(4) == 0) {
			var animal = List.of(EntityType.COW, EntityType.PIG, EntityType.SHEEP, EntityType.CHICKEN).get(random.nextInt(4)).create(this);
			animal.setPos(x * 16, getHeight(Heightmap.Types.MOTION_BLOCKING, x * 16, z * 16), z * 16);
			addFreshEntity(animal);
		}
		return new LevelChunk(this, new ChunkPos(x, z));
	}

	public boolean addFreshEntity(Entity entity) {
		if (entity.isRemoved() || entities.containsKey(entity.getUUID()) || NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)).isCanceled()) return false;
		entity.setLevel(this);
		entities.put(entity.getUUID(), entity);
		return true;
	}

	public void standInForget(Entity entity) { entities.remove(entity.getUUID(), entity); }
	public Entity getEntity(int id) { return entities.values().stream().filter(e -> e.getId() == id).findFirst().orElse(null); }
	public Entity getEntity(UUID uuid) { return entities.get(uuid); }
	public List<Entity> getAllEntities() { return new ArrayList<>(entities.values()); }
	public List<? extends Player> players() { return entities.values().stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList(); }
	public List<Entity> getEntities(Entity except, AABB box) { return entities.values().stream().filter(e -> e != except && e.getBoundingBox().intersects(box)).toList(); }

	public Player getNearestPlayer(Entity entity, double maxDistance) {
		return players().stream().filter(p -> maxDistance < 0 || p.distanceTo(entity) < maxDistance).min(Comparator.comparingDouble(p -> p.distanceToSqr(entity))).orElse(null);
	}

	public long getGameTime() { return gameTime; }
	public long getDayTime() { return dayTime; }
	public void setDayTime(long time) { dayTime = time; }
	public int getMoonPhase() { return Math.floorMod(dayTime / 24000, 8); }
	public boolean isDay() { return Math.floorMod(dayTime + 500, 24000) < 13000; }
	public boolean isThundering() { return new SplittableRandom(gameTime / 12000).nextInt(8) == 0; }

	public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playSeededSound(except, x, y, z, Holder.direct(sound), source, volume, pitch, random.nextLong());
	}

	public abstract void playSeededSound(Player except, double x, double y, double z, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch, long seed);

	public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {}

	public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT, TRIGGER }

	public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		int r = interaction == ExplosionInteraction.NONE ? -1 : (int) (radius * 1.3f);
		for (int i = -r; i <= r; i++) for (int j = -r; j <= r; j++) for (int k = -r; k <= r; k++) {
			BlockPos pos = BlockPos.containing(x + i, y + j, z + k);
			if (Math.sqrt(i * i + j * j + k * k) * (getBlockState(pos).getBlock().getExplosionResistance() + 1.05f) < radius * (0.7f + random.nextFloat() * 0.6f)) setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
		}
		double reach = radius * 2.0;
		for (Entity e : getEntities(source, new AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach))) {
			double impact = 1 - Math.sqrt(e.distanceToSqr(x, y, z)) / reach;
			if (impact < 0) continue;
			e.hurt(damageSources().explosion(source), (float) ((impact * impact + impact) / 2 * 7 * reach + 1));
			e.addDeltaMovement(new Vec3(e.getX() - x, e.getEyeY() - y, e.getZ() - z).normalize().scale(impact));
		}
	}
}
