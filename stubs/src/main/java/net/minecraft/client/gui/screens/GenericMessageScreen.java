// Stand-in: only what sscary calls.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.*;

public class GenericMessageScreen extends Screen {
	public GenericMessageScreen(Component message) { super(message); }
}
