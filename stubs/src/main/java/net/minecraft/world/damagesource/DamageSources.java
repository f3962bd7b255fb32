// Stand-in: only what sscary calls.
package net.minecraft.world.damagesource;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;

public class DamageSources {
	public DamageSources(RegistryAccess registries) {}

	/**
	 * Damage types are built from the message id here instead of being looked up in the registry
	 * passed to the constructor, as the game does.
	 */
	private DamageSource source(String msgId, Entity entity) { return new DamageSource(Holder.direct(new DamageType(msgId)), entity); }
	public DamageSource genericKill() { return source("genericKill", null); }
	public DamageSource onFire() { return source("onFire", null); }
	public DamageSource lightningBolt() { return source("lightningBolt", null); }
	public DamageSource drown() { return source("drown", null); }
	public DamageSource fall() { return source("fall", null); }
	public DamageSource explosion(Entity source) { return source("explosion", source); }
}
