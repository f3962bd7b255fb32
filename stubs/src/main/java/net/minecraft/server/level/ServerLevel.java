// Stand-in for Minecraft 1.21.1: only what sscary calls (and what the stand-in host needs). A level of the server:
// loaded chunks around its players, entity ticking, time, weather (set, no random cycle), SavedData, sounds.
package net.minecraft.server.level;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final ServerChunkCache chunkSource;
    private final DimensionDataStorage dataStorage;
    private int weatherTime;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, File dataFolder) {
        super(dimension, false, server.registryAccess());
        this.server = server;
        this.chunkSource = new ServerChunkCache(this);
        this.dataStorage = new DimensionDataStorage(dataFolder, server.registryAccess());
    }

    @Override public MinecraftServer getServer() { return server; }
    public ServerChunkCache getChunkSource() { return chunkSource; }
    public DimensionDataStorage getDataStorage() { return dataStorage; }
    /** The stand-in's worlds are flat. */
    public boolean isFlat() { return true; }

    @Override
    public List<ServerPlayer> players() {
        List<ServerPlayer> list = new ArrayList<>();
        for (Entity e : getAllEntities()) if (e instanceof ServerPlayer p) list.add(p);
        return list;
    }

    public List<ServerPlayer> getPlayers(Predicate<? super ServerPlayer> filter) {
        return players().stream().filter(filter).toList();
    }

    /** Clear for clearTime ticks, or rain (and thunder) for weatherTime ticks; then clear until set again. */
    public void setWeatherParameters(int clearTime, int weatherTime, boolean raining, boolean thundering) {
        this.raining = clearTime <= 0 && raining;
        this.thundering = clearTime <= 0 && thundering;
        this.weatherTime = this.raining ? weatherTime : 0;
    }

    /** One tick: weather, time, loaded chunks and tracking, then every entity. */
    public void tick() {
        if (weatherTime > 0 && --weatherTime == 0) raining = thundering = false;
        gameTime++;
        dayTime++;
        chunkSource.chunkMap.tick();
        for (Entity e : getAllEntities()) {
            if (!e.isRemoved()) e.tick();
        }
    }

    @Override
    public void playSeededSound(Player except, double x, double y, double z, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch, long seed) {
        server.getPlayerList().broadcast(except, x, y, z, volume > 1 ? 16.0 * volume : 16.0, dimension(),
                new ClientboundSoundPacket(sound, source, x, y, z, volume, pitch, seed));
    }

    /** Stand-in: time and weather for level.dat. */
    public CompoundTag standInSaveLevelData() {
        CompoundTag tag = new CompoundTag();
        tag.putLong("Time", gameTime);
        tag.putLong("DayTime", dayTime);
        tag.putInt("weatherTime", weatherTime);
        tag.putBoolean("raining", raining);
        tag.putBoolean("thundering", thundering);
        return tag;
    }

    public void standInLoadLevelData(CompoundTag tag) {
        gameTime = tag.getLong("Time");
        dayTime = tag.getLong("DayTime");
        weatherTime = tag.getInt("weatherTime");
        raining = tag.getBoolean("raining");
        thundering = tag.getBoolean("thundering");
    }
}
