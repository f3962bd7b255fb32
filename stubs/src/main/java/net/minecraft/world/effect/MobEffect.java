// Stand-in: only what sscary calls.
package net.minecraft.world.effect;

public class MobEffect {
	private final MobEffectCategory category;

	MobEffect(MobEffectCategory category) { this.category = category; }

	public MobEffectCategory getCategory() { return category; }
}
