// Stand-in for Minecraft 1.21.1: only what sscary calls (and what the stand-in host needs). The online players:
// login (standInCreatePlayer, then standInLogin), logout (remove), respawn, broadcasts, ops; player data saved
// as NBT in <world>/playerdata/<uuid>.dat.
package net.minecraft.server.players;

import com.mojang.authlib.GameProfile;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.ChatFormatting;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class PlayerList {
    private final MinecraftServer server;
    private final Path playerDir;
    private final List<ServerPlayer> players = new ArrayList<>();
    private final Set<UUID> ops = new HashSet<>();

    public PlayerList(MinecraftServer server, Path playerDir) {
        this.server = server;
        this.playerDir = playerDir;
    }

    public List<ServerPlayer> getPlayers() { return List.copyOf(players); }
    public ServerPlayer getPlayer(UUID id) { return players.stream().filter(p -> p.getUUID().equals(id)).findFirst().orElse(null); }
    public ServerPlayer getPlayerByName(String name) { return players.stream().filter(p -> p.getGameProfile().getName().equalsIgnoreCase(name)).findFirst().orElse(null); }
    public void op(GameProfile profile) { ops.add(profile.getId()); }
    public boolean isOp(GameProfile profile) { return ops.contains(profile.getId()); }
    private Path file(Player player) { return playerDir.resolve(player.getUUID() + ".dat"); }

    /** Stand-in: a player object with its saved data if any (else at the overworld spawn), not logged in yet. */
    public ServerPlayer standInCreatePlayer(GameProfile profile) {
        ServerPlayer player = new ServerPlayer(server, server.overworld(), profile);
        if (!Files.exists(file(player))) return player;
        try {
            CompoundTag tag = NbtIo.readCompressed(file(player), NbtAccounter.unlimitedHeap());
            for (ServerLevel level : server.getAllLevels()) if (level.dimension().location().toString().equals(tag.getString("Dimension"))) player.setLevel(level);
            player.load(tag);
            return player;
        } catch (IOException e) {
            throw new UncheckedIOException("Failed to load player data for " + profile.getName(), e);
        }
    }

    /** Stand-in: logs the player in: the join message, into its level, then PlayerLoggedInEvent. */
    public void standInLogin(ServerPlayer player) {
        player.connection = new ServerGamePacketListenerImpl(server, player);
        broadcastSystemMessage(Component.translatable("multiplayer.player.joined", player.getDisplayName()).withStyle(ChatFormatting.YELLOW), false);
        players.add(player);
        player.level().addFreshEntity(player);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    /** Logs the player out: PlayerLoggedOutEvent, its data saved, out of its level, the leave message. */
    public void remove(ServerPlayer player) {
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        save(player);
        player.remove(Entity.RemovalReason.UNLOADED_WITH_PLAYER);
        players.remove(player);
        broadcastSystemMessage(Component.translatable("multiplayer.player.left", player.getDisplayName()).withStyle(ChatFormatting.YELLOW), false);
    }

    /** A new player object takes the old one's place (at the spawn after a death); Clone, then PlayerRespawnEvent. */
    public ServerPlayer respawn(ServerPlayer old, boolean keepAllPlayerData, Entity.RemovalReason reason) {
        players.remove(old);
        old.remove(reason);
        ServerLevel level = keepAllPlayerData ? old.serverLevel() : server.overworld();
        ServerPlayer player = new ServerPlayer(server, level, old.getGameProfile());
        player.setId(old.getId());
        player.connection = old.connection;
        player.connection.player = player;
        if (keepAllPlayerData) player.moveTo(old.getX(), old.getY(), old.getZ(), old.getYRot(), old.getXRot());
        player.restoreFrom(old, keepAllPlayerData);
        NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, !keepAllPlayerData));
        players.add(player);
        level.addFreshEntity(player);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, keepAllPlayerData));
        return player;
    }

    public void broadcastSystemMessage(Component message, boolean overlay) {
        server.sendSystemMessage(message);
        for (ServerPlayer p : getPlayers()) p.sendSystemMessage(message, overlay);
    }

    public void broadcast(Player except, double x, double y, double z, double radius, ResourceKey<Level> dimension, Packet<?> packet) {
        for (ServerPlayer p : getPlayers()) if (p != except && p.level().dimension() == dimension && p.distanceToSqr(x, y, z) < radius * radius) p.connection.send(packet);
    }

    public void saveAll() { players.forEach(this::save); }

    private void save(ServerPlayer player) {
        try {
            Files.createDirectories(playerDir);
            NbtIo.writeCompressed(player.saveWithoutId(new CompoundTag()), file(player));
        } catch (IOException e) {
            throw new UncheckedIOException("Failed to save player data for " + player.getGameProfile().getName(), e);
        }
    }
}
