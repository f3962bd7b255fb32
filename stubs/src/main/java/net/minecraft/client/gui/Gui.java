// Stand-in: only what sscary calls.
package net.minecraft.client.gui;

import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;
import standin.*;

/**
 * Only prints title, action-bar and chat text and when they expire. Unlike the real HUD, it draws
 * nothing.
 */
public class Gui {
	private final ChatComponent chat = new ChatComponent();
	private Component title;
	private Component overlayMessage;
	private int overlayTime;
	private int titleTime;
	private int titleDuration = 100;

	public ChatComponent getChat() { return chat; }

	public void setTitle(Component title) {
		this.title = title;
		titleTime = titleDuration;
		Display.show("title: " + title.getString());
	}

	public void setOverlayMessage(Component message, boolean animate) {
		overlayMessage = message;
		overlayTime = 60;
		Display.show("actionbar: " + message.getString());
	}

	public void setTimes(int fadeIn, int stay, int fadeOut) { titleDuration = fadeIn + stay + fadeOut; }

	public void resetTitleTimes() { titleDuration = 100; }

	public void tick() {
		if (overlayTime > 0 && --overlayTime == 0)
			Display.show("gone: actionbar: " + overlayMessage.getString());
		if (titleTime > 0 && --titleTime == 0)
			Display.show("gone: title: " + title.getString());
	}
}
