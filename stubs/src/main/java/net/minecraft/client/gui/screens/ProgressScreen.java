// Stand-in: only what sscary calls.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.*;

public class ProgressScreen extends Screen {
	public ProgressScreen(boolean clearScreenAfterStop) { super(Component.empty()); }
}
