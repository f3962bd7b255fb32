// Stand-in for Minecraft 1.21.1: only what sscary calls (and what the stand-in host needs). A flat terrain
// (bedrock at -64, stone, dirt, grass at 64, air above) with the changes kept sparsely, block entities, the
// entities in it, time and weather. Extended by ServerLevel and the client's ClientLevel.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = key("overworld"), NETHER = key("the_nether"), END = key("the_end");
    private static final int MIN_Y = -64, MAX_Y = 320, SURFACE_Y = 64;
    public final RandomSource random = RandomSource.create();
    public final boolean isClientSide;
    private final ResourceKey<Level> dimension;
    private final RegistryAccess registryAccess;
    private final DamageSources damageSources;
    private final Map<BlockPos, BlockState> changedBlocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final Map<Long, LevelChunk> chunks = new HashMap<>();
    private int highestChangedY = SURFACE_Y;
    private final Map<UUID, Entity> entities = new LinkedHashMap<>();
    protected long gameTime, dayTime;
    protected boolean raining, thundering;

    protected Level(ResourceKey<Level> dimension, boolean isClientSide, RegistryAccess registryAccess) {
        this.dimension = dimension;
        this.isClientSide = isClientSide;
        this.registryAccess = registryAccess;
        this.damageSources = new DamageSources(registryAccess);
    }

    private static ResourceKey<Level> key(String name) {
        return ResourceKey.create(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("dimension")), ResourceLocation.withDefaultNamespace(name));
    }

    public ResourceKey<Level> dimension() { return dimension; }
    public boolean isClientSide() { return isClientSide; }
    public RegistryAccess registryAccess() { return registryAccess; }
    public DamageSources damageSources() { return damageSources; }
    public RandomSource getRandom() { return random; }
    public MinecraftServer getServer() { return null; }
    public int getMinBuildHeight() { return MIN_Y; }
    public int getMaxBuildHeight() { return MAX_Y; }
    public int getSeaLevel() { return 63; }
    public BlockPos getSharedSpawnPos() { return new BlockPos(0, SURFACE_Y + 1, 0); }

    private static BlockState terrain(int y) {
        Block b = y == MIN_Y ? Blocks.BEDROCK : y < MIN_Y || y > SURFACE_Y ? Blocks.AIR : y < SURFACE_Y - 3 ? Blocks.STONE : y < SURFACE_Y ? Blocks.DIRT : Blocks.GRASS_BLOCK;
        return b.defaultBlockState();
    }

    public BlockState getBlockState(BlockPos pos) { return changedBlocks.getOrDefault(pos, terrain(pos.getY())); }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        if (pos.getY() < MIN_Y || pos.getY() >= MAX_Y || old.equals(state)) return false;
        pos = pos.immutable();
        if (state.equals(terrain(pos.getY()))) changedBlocks.remove(pos);
        else changedBlocks.put(pos, state);
        highestChangedY = Math.max(highestChangedY, pos.getY());
        if (old.getBlock() != state.getBlock()) {
            blockEntities.remove(pos);
            if (state.getBlock() instanceof EntityBlock eb) blockEntities.put(pos, eb.newBlockEntity(pos, state));
        }
        return true;
    }

    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    /** The y above the highest block of the column that the heightmap type counts. */
    public int getHeight(Heightmap.Types type, int x, int z) {
        for (int y = highestChangedY; y >= MIN_Y; y--) if (type.isOpaque.test(getBlockState(new BlockPos(x, y, z)))) return y + 1;
        return MIN_Y;
    }

    public BlockPos getHeightmapPos(Heightmap.Types type, BlockPos pos) { return new BlockPos(pos.getX(), getHeight(type, pos.getX(), pos.getZ()), pos.getZ()); }

    public LevelChunk getChunk(int x, int z) { return chunks.computeIfAbsent(ChunkPos.asLong(x, z), k -> new LevelChunk(this, new ChunkPos(x, z))); }

    public boolean addFreshEntity(Entity entity) {
        if (entity.isRemoved() || entities.containsKey(entity.getUUID()) || NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)).isCanceled()) return false;
        entity.setLevel(this);
        entities.put(entity.getUUID(), entity);
        return true;
    }

    /** Stand-in: the entity leaves this level (removed, or moved to another level). */
    public void standInForget(Entity entity) { entities.remove(entity.getUUID(), entity); }

    public Entity getEntity(int id) { return entities.values().stream().filter(e -> e.getId() == id).findFirst().orElse(null); }
    public Entity getEntity(UUID uuid) { return entities.get(uuid); }
    public List<Entity> getAllEntities() { return new ArrayList<>(entities.values()); }
    public List<? extends Player> players() { return entities.values().stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList(); }

    public List<Entity> getEntities(Entity except, AABB box) {
        return entities.values().stream().filter(e -> e != except && e.getBoundingBox().intersects(box)).toList();
    }

    /** The nearest non-spectator within the distance (any distance if negative). */
    public Player getNearestPlayer(Entity entity, double maxDistance) {
        Player nearest = null;
        double best = maxDistance < 0 ? Double.MAX_VALUE : maxDistance * maxDistance;
        for (Player p : players()) {
            if (!p.isSpectator() && p.distanceToSqr(entity) < best) {
                best = p.distanceToSqr(entity);
                nearest = p;
            }
        }
        return nearest;
    }

    public long getGameTime() { return gameTime; }
    public long getDayTime() { return dayTime; }
    public void setDayTime(long time) { dayTime = time; }
    public int getMoonPhase() { return (int) Math.floorMod(dayTime / 24000L, 8L); }
    public boolean isDay() { return dimension == OVERWORLD && (Math.floorMod(dayTime, 24000L) < 12500 || Math.floorMod(dayTime, 24000L) > 23500); }
    public boolean isRaining() { return raining; }
    public boolean isThundering() { return raining && thundering; }

    public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSeededSound(except, x, y, z, Holder.direct(sound), source, volume, pitch, random.nextLong());
    }

    public abstract void playSeededSound(Player except, double x, double y, double z, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch, long seed);

    /** Particles are drawn by the client level only. */
    public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {}

    public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT, TRIGGER }

    /** Rays from the centre lose strength in what they pass (blast resistance); entities near it are hurt and pushed. */
    public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        if (isClientSide) return;
        Set<BlockPos> destroyed = new HashSet<>();
        for (int i = 0; i < 4096 && interaction != ExplosionInteraction.NONE; i++) {
            int a = i & 15, b = i >> 4 & 15, c = i >> 8;
            if (a % 15 != 0 && b % 15 != 0 && c % 15 != 0) continue;
            Vec3 dir = new Vec3(a / 7.5 - 1, b / 7.5 - 1, c / 7.5 - 1).normalize().scale(0.3), p = new Vec3(x, y, z);
            for (float strength = radius * (0.7f + random.nextFloat() * 0.6f); strength > 0; p = p.add(dir), strength -= 0.225f) {
                BlockPos pos = BlockPos.containing(p.x, p.y, p.z);
                strength -= (getBlockState(pos).getBlock().getExplosionResistance() + 0.3f) * 0.3f;
                if (strength > 0 && !getBlockState(pos).isAir()) destroyed.add(pos);
            }
        }
        destroyed.forEach(pos -> setBlock(pos, Blocks.AIR.defaultBlockState(), 3));
        double reach = radius * 2.0;
        for (Entity e : getEntities(source, new AABB(x, y, z, x, y, z).inflate(reach))) {
            double impact = 1 - Math.sqrt(e.distanceToSqr(x, y, z)) / reach;
            if (impact < 0) continue;
            e.hurt(damageSources.explosion(source), (float) ((impact * impact + impact) / 2 * 7 * reach + 1));
            e.addDeltaMovement(new Vec3(e.getX() - x, e.getEyeY() - y, e.getZ() - z).normalize().scale(impact));
        }
    }
}
