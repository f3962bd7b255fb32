package solvarel.sscary.api.util.chat;

import solvarel.sscary.common.network.EntityChatPacket;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.network.PacketDistributor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChatEntity 
{
	private static final Logger FAKE_SERVER_LOGGER = LoggerFactory.getLogger(MinecraftServer.class);
	private final MinecraftServer server;
	private final Component entityName;
	
	public ChatEntity(Entity entity) 
	{
		this(entity.getServer(), entity.getDisplayName());
	}
	
	public ChatEntity(MinecraftServer server, Component name) 
	{
		this.server = server;
		this.entityName = name;
	}
	
	public void sendJoinMessage() 
	{
		//Broadcast join message to every player
		Component msg = Component.translatable("multiplayer.player.joined", entityName).withStyle(ChatFormatting.YELLOW);
		server.getPlayerList().broadcastSystemMessage(msg, false);
	}
	
	public void sendLeaveMessage() 
	{
		//Broadcast leave message to every player
		Component msg = Component.translatable("multiplayer.player.left", entityName).withStyle(ChatFormatting.YELLOW);
		server.getPlayerList().broadcastSystemMessage(msg, false);
	}
	
	private Component prepareChatMessage(Component message) 
	{
		if (entityName != null)
			message = Component.empty().append("<").append(entityName).append("> ").append(message);

		//Make sure to log this message
		FAKE_SERVER_LOGGER.info(message.getString());

		return message;
	}
	
	//Send a chat message from "me" to every player on the server
	public void sendChatMessage(Component message) 
	{
		message = prepareChatMessage(message);
		for (ServerPlayer player : server.getPlayerList().getPlayers()) 
		{
			//A little hacky - I'm not sure if "acceptsChatMessages" is the *right* thing to do but until it causes a problem it works
			//TODO
			//find out what else might be tied to this and account for it
			if (player.acceptsChatMessages())
				PacketDistributor.sendToPlayer(player, new EntityChatPacket(message));
		}
	}
	
	public void sendChatMessage(Component message, ServerPlayer toPlayer) 
	{
		message = prepareChatMessage(message);
		if (toPlayer.acceptsChatMessages())
			PacketDistributor.sendToPlayer(toPlayer, new EntityChatPacket(message));
	}
	
	public static ChatEntity friend(MinecraftServer server) 
	{
		return new ChatEntity(server, Component.translatable("sscary.chat_name.friend"));
	}
	
	public static ChatEntity corrupted(MinecraftServer server) 
	{
		return new ChatEntity(server, Component.translatable("sscary.chat_name.corrupted"));
	}
}
