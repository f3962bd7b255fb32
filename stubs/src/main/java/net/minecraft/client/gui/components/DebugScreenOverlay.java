// Stand-in: only what sscary calls.
package net.minecraft.client.gui.components;

public class DebugScreenOverlay {
	public boolean showDebugScreen() { return false; }
}
