// Stand-in: only what sscary calls.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.world.entity.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;

public class ChunkMap {
	private final ServerLevel level;
	private final Map<ServerPlayer, Set<Entity>> tracked = new HashMap<>();

	ChunkMap(ServerLevel level) { this.level = level; }

	public Iterable<ChunkHolder> getChunks() {
		Set<ChunkHolder> chunks = new LinkedHashSet<>();
		for (ServerPlayer p : level.players()) for (int i = 0; i < 81; i++) chunks.add(new ChunkHolder(level.getChunk(p.chunkPosition().x + i / 9 - 4, p.chunkPosition().z + i % 9 - 4)));
		return chunks;
	}

	public List<ServerPlayer> standInTrackingPlayers(Entity entity) { return level.players().stream().filter(p -> tracked.getOrDefault(p, Set.of()).contains(entity)).toList(); }

	void tick() {
		getChunks();
		for (ServerPlayer p : level.players()) {
			Set<Entity> old = tracked.getOrDefault(p, Set.of()), now = new HashSet<>();
			// Uses a fixed 80-block range and never posts StopTracking here, while the game's
			// range depends on entity type and it does post StopTracking.
			for (Entity e : level.getAllEntities()) if (e != p && e.distanceTo(p) <= 80 && now.add(e) && !old.contains(e)) NeoForge.EVENT_BUS.post(new PlayerEvent.StartTracking(p, e));
			tracked.put(p, now);
		}
		tracked.keySet().retainAll(level.players());
	}
}
