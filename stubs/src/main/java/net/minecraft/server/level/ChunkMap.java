// Stand-in for Minecraft 1.21.1: only what sscary calls. The chunks within 4 chunks of the level's players are
// loaded; players track the entities within 80 blocks (StartTracking when one comes in range).
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ChunkPos;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class ChunkMap {
    private final ServerLevel level;
    private final Map<Long, ChunkHolder> holders = new LinkedHashMap<>();
    private final Map<ServerPlayer, Set<Entity>> tracked = new HashMap<>();

    ChunkMap(ServerLevel level) { this.level = level; }

    public Iterable<ChunkHolder> getChunks() { return List.copyOf(holders.values()); }

    /** Stand-in: the players tracking the entity. */
    public List<ServerPlayer> standInTrackingPlayers(Entity entity) { return tracked.keySet().stream().filter(p -> tracked.get(p).contains(entity)).toList(); }

    void tick() {
        Set<Long> wanted = new HashSet<>();
        for (ServerPlayer p : level.players()) {
            ChunkPos c = p.chunkPosition();
            for (int dx = -4; dx <= 4; dx++) for (int dz = -4; dz <= 4; dz++) wanted.add(ChunkPos.asLong(c.x + dx, c.z + dz));
        }
        holders.keySet().retainAll(wanted);
        for (long k : wanted) holders.computeIfAbsent(k, key -> new ChunkHolder(level.getChunk((int) (long) key, (int) (key >> 32))));
        tracked.keySet().removeIf(p -> p.level() != level || p.isRemoved());
        for (ServerPlayer p : level.players()) {
            Set<Entity> set = tracked.computeIfAbsent(p, k -> new HashSet<>());
            set.removeIf(e -> e.isRemoved() || e.level() != level || e.distanceTo(p) > 80);
            for (Entity e : level.getAllEntities()) {
                if (e != p && e.distanceTo(p) <= 80 && set.add(e)) NeoForge.EVENT_BUS.post(new PlayerEvent.StartTracking(p, e));
            }
        }
    }
}
