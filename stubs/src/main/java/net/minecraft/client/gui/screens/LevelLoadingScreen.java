// Stand-in: only what sscary calls.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.*;

public class LevelLoadingScreen extends Screen {
	public LevelLoadingScreen() { super(Component.empty()); }
}
