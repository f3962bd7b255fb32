// Stand-in: only what sscary calls.
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.*;

public record ChunkHolder(LevelChunk getTickingChunk) {
}
