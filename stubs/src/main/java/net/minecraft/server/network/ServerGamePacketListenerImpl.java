// Stand-in: only what sscary calls.
package net.minecraft.server.network;

import net.minecraft.client.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;

public class ServerGamePacketListenerImpl {
	public ServerPlayer player;

	public ServerGamePacketListenerImpl(MinecraftServer server, ServerPlayer player) { this.player = player; }

	@SuppressWarnings("unchecked")
	public void send(Packet<?> packet) {
		Minecraft mc = Minecraft.getInstance();
		// Packets go straight to the local client's listener or into the player's record list
		// here, not over a network connection as in the game.
		if (player.standInIsLocal() && mc != null && mc.getConnection() != null) ((Packet<PacketListener>) packet).handle(mc.getConnection());
		else player.standInReceive(packet, String.valueOf(packet));
	}

	public void standInChat(String message) {
		ServerChatEvent event = new ServerChatEvent(player, message, Component.literal(message));
		if (!NeoForge.EVENT_BUS.post(event).isCanceled())
			player.getServer().getPlayerList().broadcastSystemMessage(Component.translatable("chat.type.text", player.getDisplayName(), event.getMessage()), false);
	}
}
