// Stand-in for Minecraft 1.21.1: only what sscary calls.
package net.minecraft.server.level;

public class ServerChunkCache {
    public final ChunkMap chunkMap;

    ServerChunkCache(ServerLevel level) { chunkMap = new ChunkMap(level); }
}
