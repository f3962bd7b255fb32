// Stand-in: only what sscary calls.
package net.minecraft.world.effect;

import net.minecraft.core.*;

public class MobEffectInstance {
	private final Holder<MobEffect> effect;
	private int duration;

	/**
	 * The amplifier is dropped here, unlike the game, which keeps it for getAmplifier and the
	 * effect's strength.
	 */
	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
		this.effect = effect;
		this.duration = duration;
	}

	public Holder<MobEffect> getEffect() { return effect; }
	public boolean tick() { return duration == -1 || --duration > 0; }
}
