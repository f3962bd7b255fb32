// Stand-in: only what sscary calls.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.*;

public class ProgressScreen extends Screen {
	private final boolean clearScreenAfterStop;

	public ProgressScreen(boolean clearScreenAfterStop) {
		super(Component.empty());
		this.clearScreenAfterStop = clearScreenAfterStop;
	}
}
