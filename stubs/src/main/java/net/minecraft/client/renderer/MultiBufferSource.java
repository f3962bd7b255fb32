// Stand-in: only what sscary calls.
package net.minecraft.client.renderer;

import java.util.*;

public interface MultiBufferSource {
	class BufferSource implements MultiBufferSource {
		public final List<String> standInDrawn = new ArrayList<>();
	}
}
