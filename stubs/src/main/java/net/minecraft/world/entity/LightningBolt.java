// Stand-in: only what sscary calls.
package net.minecraft.world.entity;

import net.minecraft.world.level.*;

/**
 * This stub sets no fire blocks, unlike Minecraft's bolt, which ignites the ground.
 */
public class LightningBolt extends Entity {
	private boolean visualOnly;

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) { super(type, level); }

	public void setVisualOnly(boolean visualOnly) { this.visualOnly = visualOnly; }

	@Override
	public void tick() {
		super.tick();
		if (tickCount == 1 && !visualOnly && !level().isClientSide) {
			for (Entity e : level().getEntities(this, getBoundingBox().inflate(3))) {
				e.setRemainingFireTicks(160);
				e.hurt(damageSources().lightningBolt(), 5.0f);
			}
		}
		if (tickCount > 2) discard();
	}
}
