/*
 * A tickable sound that plays Fried Steve's jumpscare at volume 2, relative to the listener and
 * with no distance falloff. It then fades linearly and stops itself.
 */
package solvarel.sscary.client.sound;

import solvarel.sscary.common.registry.SScarySounds;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundSource;

/**
 * Fried Steve's jumpscare, loud at the listener, fading out after a moment.
 */
public class FriedSteveJumpscareSoundInstance extends AbstractTickableSoundInstance {
	private static final int LOUD_TICKS = 30;
	private static final int FADE_TICKS = 20;
	private int age;

	public FriedSteveJumpscareSoundInstance() {
		super(SScarySounds.FRIED_STEVE_JUMPSCARE.get(), SoundSource.HOSTILE, SoundInstance.createUnseededRandom());
		this.volume = 2.0F;
		// Being relative with no attenuation keeps the sound at the listener, so the player's
		// position never quietens it.
		this.relative = true;
		this.attenuation = SoundInstance.Attenuation.NONE;
	}

	@Override
	public void tick() {
		this.age++;
		if (this.age > LOUD_TICKS + FADE_TICKS) {
			this.stop();
		} else if (this.age > LOUD_TICKS) {
			// The volume falls linearly over FADE_TICKS. Example: age 40 gives 2 × (50 − 40) / 20
			// = 1.0, age 50 gives 0, and at age 51 the sound stops.
			this.volume = 2.0F * (LOUD_TICKS + FADE_TICKS - this.age) / FADE_TICKS;
		}
	}
}
