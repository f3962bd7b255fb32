// Stand-in: only what sscary calls.
package net.minecraft.client.gui.components;

public class DebugScreenOverlay {
	private boolean renderDebug;

	public boolean showDebugScreen() {
		return renderDebug;
	}
}
