// Stand-in: only what sscary calls.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;

public class EntityJoinLevelEvent extends Event implements ICancellableEvent {
	Entity entity;
	/**
	 * Drops the level that NeoForge returns from getLevel.
	 */
	public EntityJoinLevelEvent(Entity entity, Level level) { this.entity = entity; }
	public Entity getEntity() { return entity; }
}
