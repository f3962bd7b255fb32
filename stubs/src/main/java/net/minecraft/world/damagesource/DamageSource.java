// Stand-in: only what sscary calls.
package net.minecraft.world.damagesource;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;

public class DamageSource {
	private final String msgId;
	private final Entity entity;

	public DamageSource(Holder<DamageType> type, Entity entity) {
		msgId = type.value().msgId();
		this.entity = entity;
	}

	public DamageSource(Holder<DamageType> type) { this(type, null); }

	public Entity getEntity() { return entity; }
	/**
	 * Only the genericKill message id counts here; the game checks the damage type's
	 * bypasses_invulnerability tag.
	 */
	public boolean standInBypassesInvulnerability() { return msgId.equals("genericKill"); }

	public Component getLocalizedDeathMessage(LivingEntity killed) {
		String id = "death.attack." + msgId;
		return entity != null && entity != killed ? Component.translatable(id + ".player", killed.getDisplayName(), entity.getDisplayName()) : Component.translatable(id, killed.getDisplayName());
	}
}
