// Stand-in for Minecraft 1.21.1: only what sscary calls. One level's SavedData, files <data folder>/<name>.dat.
package net.minecraft.world.level.storage;

import java.io.*;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.*;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final File dataFolder;
    private final HolderLookup.Provider registries;

    public DimensionDataStorage(File dataFolder, HolderLookup.Provider registries) {
        this.dataFolder = dataFolder;
        this.registries = registries;
    }

    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        T data = get(factory, name);
        if (data == null) {
            data = factory.constructor().get();
            set(name, data);
        }
        return data;
    }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T get(SavedData.Factory<T> factory, String name) {
        SavedData data = cache.get(name);
        if (data == null && !cache.containsKey(name)) {
            File file = new File(dataFolder, name + ".dat");
            if (file.exists()) {
                try {
                    CompoundTag tag = NbtIo.readCompressed(file.toPath(), NbtAccounter.unlimitedHeap());
                    data = factory.deserializer().apply(tag.getCompound("data"), registries);
                } catch (IOException e) {
                    throw new UncheckedIOException("Error loading saved data: " + name, e);
                }
                cache.put(name, data);
            }
        }
        return (T) data;
    }

    public void set(String name, SavedData data) { cache.put(name, data); }

    public void save() {
        cache.forEach((name, data) -> { if (data != null) data.save(new File(dataFolder, name + ".dat"), registries); });
    }
}
