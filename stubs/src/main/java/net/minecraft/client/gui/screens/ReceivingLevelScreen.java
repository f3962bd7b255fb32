// Stand-in: only what sscary calls.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.*;

public class ReceivingLevelScreen extends Screen {
	public ReceivingLevelScreen() { super(Component.empty()); }
}
