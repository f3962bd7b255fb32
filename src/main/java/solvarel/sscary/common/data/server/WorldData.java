/*
 * Gathers the mod's per-world parts into one SavedData, stored in the overworld's data storage
 * under the mod id. get returns the stored instance and creates it, empty or from NBT, on first
 * use. save and load loop over the parts list, and each part writes and reads its own sub-compound
 * keyed by its id. A new part must be built in the constructor and added to parts, or it is never
 * saved or loaded.
 */
package solvarel.sscary.common.data.server;

import solvarel.sscary.SScary;

import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * The mod's data of a world, kept with the overworld and saved with it. Each part is saved under
 * its id.
 */
public class WorldData extends SavedData {
    private static final String NAME = SScary.MODID;

    public final ProgressionData progression;
    public final RandomEventData randomEvents;
    public final ScriptLockData scripts;
    public final NewScriptsData newScripts;
    public final FriendData friend;
    public final CalculationData calculation;

    private final List<PersistentWorldData> parts;

    private WorldData(MinecraftServer server) {
        progression = new ProgressionData(this);
        randomEvents = new RandomEventData(this);
        scripts = new ScriptLockData(this);
        newScripts = new NewScriptsData(this, server);
        friend = new FriendData(this);
        calculation = new CalculationData(this);
        // Parts are loaded and saved in this order. Their ids must be distinct, because each id is
        // a key in the same tag.
        parts = List.of(progression, randomEvents, scripts, newScripts, friend, calculation);
    }

    public static WorldData get(MinecraftServer server) {
        // computeIfAbsent creates or loads the data once per storage and returns that same
        // instance afterwards.
        return server.overworld().getDataStorage().computeIfAbsent(
                new SavedData.Factory<>(() -> new WorldData(server), (tag, registries) -> load(server, tag)), NAME);
    }

    private static WorldData load(MinecraftServer server, CompoundTag tag) {
        WorldData data = new WorldData(server);
        for (PersistentWorldData part : data.parts) {
            // getCompound gives an empty compound for a missing id, so a part with nothing saved
            // yet loads from an empty tag.
            part.load(tag.getCompound(part.getId()));
        }
        return data;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        for (PersistentWorldData part : parts) {
            CompoundTag partTag = new CompoundTag();
            part.save(partTag);
            tag.put(part.getId(), partTag);
        }
        return tag;
    }
}
