// Stand-in: only what sscary calls.
package net.minecraft.network.syncher;

import net.minecraft.world.entity.*;

public class SynchedEntityData {
	public static class Builder {
		public Builder(Entity entity) {}
	}
}
