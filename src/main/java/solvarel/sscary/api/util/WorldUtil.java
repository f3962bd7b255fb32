/*
 * Collects the chunks of a server level that are loaded and ticking, optionally leaving out those
 * a player stands in. It walks the chunk map's holders and tests each chunk against every player's
 * current chunk.
 */
package solvarel.sscary.api.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ChunkHolder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.LevelChunk;

public class WorldUtil {
	// The loaded ticking chunks of a level; unless includePlayerChunks, without the chunks players stand in
	public static List<LevelChunk> getBuildableChunks(ServerLevel level, boolean includePlayerChunks) {
		List<LevelChunk> chunks = new ArrayList<>();
		for (ChunkHolder holder : level.getChunkSource().chunkMap.getChunks()) {
			// This is null when the holder's chunk has not reached ticking level, so such chunks
			// are skipped.
			LevelChunk chunk = holder.getTickingChunk();
			if (chunk != null && (includePlayerChunks || !hasPlayerInside(level, chunk.getPos())))
				chunks.add(chunk);
		}
		return chunks;
	}

	private static boolean hasPlayerInside(ServerLevel level, ChunkPos pos) {
		for (ServerPlayer player : level.players()) {
			// Only chunk coordinates are compared, so a player anywhere in the column, at any
			// height, counts as inside.
			if (player.chunkPosition().equals(pos))
				return true;
		}
		return false;
	}
}
