// Stand-in: only what sscary calls.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.client.resources.sounds.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.tick.*;

/**
 * Holds no chunks or network state. Each mirror call instead copies players and the clock from the
 * server level.
 */
public class ClientLevel extends Level {
	private final Minecraft minecraft;
	private final List<AbstractClientPlayer> players = new ArrayList<>();
	private final List<ParticleOptions> particles = new ArrayList<>();
	private Level mirrored;

	public ClientLevel(Minecraft minecraft, MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, true, server.registryAccess());
		this.minecraft = minecraft;
	}

	@Override
	public List<AbstractClientPlayer> players() { return players; }

	@Override
	public Entity getEntity(int id) {
		for (AbstractClientPlayer player : players)
			if (player.getId() == id)
				return player;
		// Non-player entities come straight from the server level, not from synced copies.
		// Server-side players are hidden, so only client player objects are returned.
		Entity entity = mirrored == null ? null : mirrored.getEntity(id);
		return entity instanceof Player ? null : entity;
	}

	@Override
	public void playSeededSound(Player except, double x, double y, double z, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch, long seed) {
		if (except == minecraft.player)
			playLocalSound(x, y, z, sound.value(), source, volume, pitch, false);
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		minecraft.getSoundManager().play(new SimpleSoundInstance(sound.getLocation(), source, volume, pitch, SoundInstance.createUnseededRandom(), false, 0,
				SoundInstance.Attenuation.LINEAR, x, y, z, false));
	}

	@Override
	public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		// Particles are only collected, never spawned, and tickEntities clears them.
		particles.add(particle);
	}

	public List<ParticleOptions> standInParticles() { return particles; }

	public void tickEntities() {
		particles.clear();
		for (AbstractClientPlayer player : players) {
			NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(player));
			NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
		}
	}

	public void standInMirror(MinecraftServer server) {
		List<UUID> online = new ArrayList<>();
		for (ServerPlayer serverPlayer : server.getPlayerList().getPlayers()) {
			online.add(serverPlayer.getUUID());
			AbstractClientPlayer player = players.stream().filter(p -> p.getUUID().equals(serverPlayer.getUUID())).findFirst().orElse(null);
			if (player == null) {
				player = new RemotePlayer(this, serverPlayer.getGameProfile());
				player.setId(serverPlayer.getId());
				players.add(player);
			}
			player.setPos(serverPlayer.getX(), serverPlayer.getY(), serverPlayer.getZ());
			player.standInSetGameMode(serverPlayer.isSpectator(), serverPlayer.isCreative());
			if (player == minecraft.player) {
				mirrored = serverPlayer.level();
				gameTime = mirrored.getGameTime();
				dayTime = mirrored.getDayTime();
			}
		}
		players.removeIf(p -> p != minecraft.player && !online.contains(p.getUUID()));
	}

	public List<Entity> standInEntities() { return mirrored == null ? List.of() : mirrored.getAllEntities(); }
}
