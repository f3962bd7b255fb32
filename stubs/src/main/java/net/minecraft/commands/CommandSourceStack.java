// Stand-in: only what sscary calls.
package net.minecraft.commands;

import net.minecraft.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;
import org.slf4j.*;

public class CommandSourceStack {
	private final int permissionLevel;
	private final MinecraftServer server;
	private final Entity entity;

	/**
	 * Only permission, server and entity are kept; Minecraft stores every argument.
	 */
	public CommandSourceStack(Vec3 worldPosition, ServerLevel level, int permissionLevel, String textName, Component displayName, MinecraftServer server, Entity entity) {
		this.permissionLevel = permissionLevel;
		this.server = server;
		this.entity = entity;
	}

	public MinecraftServer getServer() { return server; }
	public boolean hasPermission(int level) { return permissionLevel >= level; }
	public ServerPlayer getPlayer() { return entity instanceof ServerPlayer p ? p : null; }

	public void sendFailure(Component message) {
		if (entity instanceof ServerPlayer p) p.sendSystemMessage(message.copy().withStyle(ChatFormatting.RED));
		else LoggerFactory.getLogger("Server").info(message.getString());
	}
}
