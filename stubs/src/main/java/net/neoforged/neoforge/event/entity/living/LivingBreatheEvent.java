// Stand-in: only what sscary calls.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.*;

public class LivingBreatheEvent extends LivingEvent {
	boolean canBreathe;
	int consumeAirAmount, refillAirAmount;
	public LivingBreatheEvent(LivingEntity entity, boolean canBreathe, int consumeAirAmount, int refillAirAmount) {
		super(entity);
		this.canBreathe = canBreathe;
		this.consumeAirAmount = consumeAirAmount;
		this.refillAirAmount = refillAirAmount;
	}
	public boolean canBreathe() { return canBreathe; }
	public void setCanBreathe(boolean canBreathe) { this.canBreathe = canBreathe; }
	/**
	 * Read-only here; NeoForge also lets handlers set both air amounts.
	 */
	public int getConsumeAirAmount() { return consumeAirAmount; }
	public int getRefillAirAmount() { return refillAirAmount; }
}
