// Stand-in: only what sscary calls.
package net.minecraft.sounds;

public enum SoundSource {
	MASTER, MUSIC, HOSTILE, NEUTRAL, PLAYERS
}
