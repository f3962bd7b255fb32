// Stand-in: only what sscary calls.
package net.minecraft.client;

import net.minecraft.network.chat.*;
import standin.*;

public class GameNarrator {
	public void sayNow(Component message) {
		Display.show("narrator: " + message.getString());
	}
}
