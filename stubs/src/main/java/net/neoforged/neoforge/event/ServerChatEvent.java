// Stand-in: only what sscary calls.
package net.neoforged.neoforge.event;

import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.neoforged.bus.api.*;

public class ServerChatEvent extends Event implements ICancellableEvent {
	ServerPlayer player;
	String rawText;
	Component message;
	public ServerChatEvent(ServerPlayer player, String rawText, Component message) {
		this.player = player;
		this.rawText = rawText;
		this.message = message;
	}
	public ServerPlayer getPlayer() { return player; }
	public String getRawText() { return rawText; }
	/**
	 * No setter here; NeoForge lets handlers replace the message.
	 */
	public Component getMessage() { return message; }
}
