// Stand-in: only what sscary calls.
package net.minecraft.server.level;

import java.io.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final ServerChunkCache chunkSource = new ServerChunkCache(this);
	private final DimensionDataStorage dataStorage;

	public ServerLevel(MinecraftServer server, File dataFolder) {
		super(OVERWORLD, false, server.registryAccess());
		this.server = server;
		dataStorage = new DimensionDataStorage(dataFolder, server.registryAccess());
	}

	@Override public MinecraftServer getServer() { return server; }
	public ServerChunkCache getChunkSource() { return chunkSource; }
	public DimensionDataStorage getDataStorage() { return dataStorage; }
	/**
	 * Always true here; in the game it depends on the world's generator settings.
	 */
	public boolean isFlat() { return true; }
	@Override public List<ServerPlayer> players() { return getAllEntities().stream().filter(e -> e instanceof ServerPlayer).map(e -> (ServerPlayer) e).toList(); }
	public List<ServerPlayer> getPlayers(Predicate<? super ServerPlayer> filter) { return players().stream().filter(filter).toList(); }

	public void tick() {
		gameTime++;
		// Day time always advances here, while the game stops it when the daylight cycle game rule
		// is off.
		dayTime++;
		chunkSource.chunkMap.tick();
		for (Entity e : getAllEntities()) if (!e.isRemoved()) e.tick();
	}

	@Override
	public void playSeededSound(Player except, double x, double y, double z, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch, long seed) {
		ClientboundSoundPacket packet = new ClientboundSoundPacket(sound, source, x, y, z, volume, pitch, seed);
		for (ServerPlayer p : players()) if (p != except && p.distanceToSqr(x, y, z) < 256 * Math.max(volume, 1) * Math.max(volume, 1)) p.connection.send(packet);
	}

	public CompoundTag standInSaveLevelData() {
		CompoundTag tag = new CompoundTag();
		tag.putLong("Time", gameTime);
		tag.putLong("DayTime", dayTime);
		return tag;
	}

	public void standInLoadLevelData(CompoundTag tag) {
		gameTime = tag.getLong("Time");
		dayTime = tag.getLong("DayTime");
	}
}
