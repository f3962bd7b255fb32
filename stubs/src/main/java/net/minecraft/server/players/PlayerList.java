// Stand-in: only what sscary calls.
package net.minecraft.server.players;

import com.mojang.authlib.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.server.network.*;
import net.minecraft.world.entity.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;

public class PlayerList {
	private final MinecraftServer server;
	private final Path playerDir;
	private final List<ServerPlayer> players = new ArrayList<>();
	private final Set<UUID> ops = new HashSet<>();

	public PlayerList(MinecraftServer server, Path playerDir) {
		this.server = server;
		this.playerDir = playerDir;
	}

	/**
	 * Returns a copy here, while the game returns its live list.
	 */
	public List<ServerPlayer> getPlayers() { return List.copyOf(players); }
	public ServerPlayer getPlayer(UUID id) { return players.stream().filter(p -> p.getUUID().equals(id)).findFirst().orElse(null); }
	/**
	 * Ops are held here only as an in-memory set of ids, with no per-op permission level and no
	 * saved ops file, unlike the game.
	 */
	public void op(GameProfile profile) { ops.add(profile.getId()); }
	public boolean isOp(GameProfile profile) { return ops.contains(profile.getId()); }

	public ServerPlayer standInCreatePlayer(GameProfile profile) {
		ServerPlayer player = new ServerPlayer(server, server.overworld(), profile);
		Path file = playerDir.resolve(profile.getId() + ".dat");
		try {
			if (Files.exists(file)) player.load(NbtIo.readCompressed(file, NbtAccounter.unlimitedHeap()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return player;
	}

	public void standInLogin(ServerPlayer player) {
		player.connection = new ServerGamePacketListenerImpl(server, player);
		broadcastSystemMessage(Component.translatable("multiplayer.player.joined", player.getDisplayName()).withStyle(ChatFormatting.YELLOW), false);
		add(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	private void add(ServerPlayer player) {
		players.add(player);
		player.level().addFreshEntity(player);
	}

	public void remove(ServerPlayer player) {
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		save(player);
		player.remove(Entity.RemovalReason.UNLOADED_WITH_PLAYER);
		players.remove(player);
		broadcastSystemMessage(Component.translatable("multiplayer.player.left", player.getDisplayName()).withStyle(ChatFormatting.YELLOW), false);
	}

	public ServerPlayer respawn(ServerPlayer old, boolean keepAllPlayerData, Entity.RemovalReason reason) {
		players.remove(old);
		old.remove(reason);
		ServerPlayer player = new ServerPlayer(server, server.overworld(), old.getGameProfile());
		player.setId(old.getId());
		player.connection = old.connection;
		player.connection.player = player;
		player.restoreFrom(old, keepAllPlayerData);
		NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, !keepAllPlayerData));
		add(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, keepAllPlayerData));
		return player;
	}

	public void broadcastSystemMessage(Component message, boolean overlay) {
		server.sendSystemMessage(message);
		for (ServerPlayer p : getPlayers()) p.sendSystemMessage(message, overlay);
	}

	private void save(ServerPlayer player) {
		try {
			Files.createDirectories(playerDir);
			NbtIo.writeCompressed(player.saveWithoutId(new CompoundTag()), playerDir.resolve(player.getUUID() + ".dat"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
