// Stand-in: only what sscary calls.
package net.minecraft;

public enum ChatFormatting {
	DARK_RED, DARK_PURPLE, GRAY, GREEN, RED, YELLOW, WHITE
}
