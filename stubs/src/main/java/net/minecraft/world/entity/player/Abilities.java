// Stand-in: only what sscary calls.
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean invulnerable, flying;
}
