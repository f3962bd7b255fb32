// Stand-in: only what sscary calls.
package net.minecraft.client.gui.components;

import java.util.*;
import net.minecraft.network.chat.*;
import standin.*;

public class ChatComponent {
	private final List<Component> messages = new ArrayList<>();

	public void addMessage(Component message) {
		messages.add(message);
		Display.show("chat: " + message.getString());
	}
}
