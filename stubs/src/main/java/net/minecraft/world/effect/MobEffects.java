// Stand-in: only what sscary calls.
package net.minecraft.world.effect;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import static net.minecraft.world.effect.MobEffectCategory.*;

public interface MobEffects {
	Holder<MobEffect> MOVEMENT_SPEED = of("speed", BENEFICIAL);
	Holder<MobEffect> MOVEMENT_SLOWDOWN = of("slowness", HARMFUL);
	Holder<MobEffect> DIG_SPEED = of("haste", BENEFICIAL);
	Holder<MobEffect> DIG_SLOWDOWN = of("mining_fatigue", HARMFUL);
	Holder<MobEffect> DAMAGE_BOOST = of("strength", BENEFICIAL);
	Holder<MobEffect> JUMP = of("jump_boost", BENEFICIAL);
	Holder<MobEffect> CONFUSION = of("nausea", HARMFUL);
	Holder<MobEffect> REGENERATION = of("regeneration", BENEFICIAL);
	Holder<MobEffect> DAMAGE_RESISTANCE = of("resistance", BENEFICIAL);
	Holder<MobEffect> FIRE_RESISTANCE = of("fire_resistance", BENEFICIAL);
	Holder<MobEffect> WATER_BREATHING = of("water_breathing", BENEFICIAL);
	Holder<MobEffect> INVISIBILITY = of("invisibility", BENEFICIAL);
	Holder<MobEffect> BLINDNESS = of("blindness", HARMFUL);
	Holder<MobEffect> HUNGER = of("hunger", HARMFUL);
	Holder<MobEffect> WEAKNESS = of("weakness", HARMFUL);
	Holder<MobEffect> POISON = of("poison", HARMFUL);
	Holder<MobEffect> ABSORPTION = of("absorption", BENEFICIAL);
	Holder<MobEffect> SATURATION = of("saturation", BENEFICIAL);
	Holder<MobEffect> GLOWING = of("glowing", NEUTRAL);

	/**
	 * Each effect here carries only its category, with no color, attribute modifiers or per-tick
	 * behaviour, unlike the game's registered effects.
	 */
	private static Holder<MobEffect> of(String name, MobEffectCategory category) { return Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, ResourceLocation.withDefaultNamespace(name), new MobEffect(category)); }
}
