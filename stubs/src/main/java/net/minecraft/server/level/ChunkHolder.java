// Stand-in for Minecraft 1.21.1: only what sscary calls. A loaded (and ticking) chunk of a ServerLevel.
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.LevelChunk;

public record ChunkHolder(LevelChunk getTickingChunk) {
}
