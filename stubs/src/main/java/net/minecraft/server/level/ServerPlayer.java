// Stand-in: only what sscary calls.
package net.minecraft.server.level;

import com.mojang.authlib.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.commands.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.network.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.player.*;
import standin.*;

public class ServerPlayer extends Player {
	public final List<Object> standInReceived = new ArrayList<>();
	public final MinecraftServer server;
	public ServerGamePacketListenerImpl connection;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, level.getSharedSpawnPos(), 0, profile);
		this.server = server;
	}

	public ServerLevel serverLevel() { return (ServerLevel) level(); }
	/**
	 * Always false here; the game checks the player's game mode.
	 */
	public boolean isCreative() { return false; }
	public boolean acceptsChatMessages() { return true; }
	public boolean standInIsLocal() { return server.isSingleplayerOwner(getGameProfile()); }

	public void standInReceive(Object what, String shown) {
		standInReceived.add(what);
		Display.show("[to " + getGameProfile().getName() + "] " + shown);
	}

	public void sendSystemMessage(Component message) { sendSystemMessage(message, false); }

	public void sendSystemMessage(Component message, boolean overlay) {
		Minecraft mc = Minecraft.getInstance();
		if (!standInIsLocal() || mc == null || mc.player == null) standInReceive(message, (overlay ? "actionbar: " : "chat: ") + message.getString());
		else if (overlay) mc.gui.setOverlayMessage(message, false);
		else mc.gui.getChat().addMessage(message);
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(position(), serverLevel(), server.getProfilePermissions(getGameProfile()), getGameProfile().getName(), getDisplayName(), server, this);
	}

	/**
	 * The level argument is ignored here, so the player never changes dimension as it would in the
	 * game.
	 */
	public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		moveTo(x, y, z, yRot, xRot);
		setYHeadRot(yRot);
	}

	@Override
	public void die(DamageSource source) {
		super.die(source);
		if (dead) server.getPlayerList().broadcastSystemMessage(source.getLocalizedDeathMessage(this), false);
	}

	@Override
	protected void tickDeath() { if (++deathTime == 20) server.getPlayerList().respawn(this, false, RemovalReason.KILLED); }

	public void restoreFrom(ServerPlayer old, boolean keepEverything) { copyAttachmentsFrom(old, registryAccess(), !keepEverything); }
}
