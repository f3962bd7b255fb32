// Stand-in: only what sscary calls.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.*;
import standin.*;

public class ChatComponent {
	public void addMessage(Component message) { Display.show("chat: " + message.getString()); }
}
