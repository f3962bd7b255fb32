// Stand-in: only what sscary calls.
package net.minecraft.server.level;

public class ServerChunkCache {
	public final ChunkMap chunkMap;

	ServerChunkCache(ServerLevel level) { chunkMap = new ChunkMap(level); }
}
