// Stand-in: only what sscary calls.
package net.minecraft.world.entity.player;

public enum ChatVisiblity {
	FULL, HIDDEN
}
