// Stand-in: only what sscary calls.
package net.minecraft.world.level.storage;

import java.io.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.saveddata.*;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final File dataFolder;
	private final HolderLookup.Provider registries;

	public DimensionDataStorage(File dataFolder, HolderLookup.Provider registries) {
		this.dataFolder = dataFolder;
		this.registries = registries;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
		File file = new File(dataFolder, name + ".dat");
		try {
			if (!cache.containsKey(name)) cache.put(name, file.exists() ? factory.deserializer().apply(NbtIo.readCompressed(file.toPath(), NbtAccounter.unlimitedHeap()), registries) : factory.constructor().get());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return (T) cache.get(name);
	}

	/**
	 * Writes every cached entry, even unchanged ones; Minecraft saves only data marked dirty.
	 */
	public void save() {
		dataFolder.mkdirs();
		cache.forEach((name, data) -> data.save(new File(dataFolder, name + ".dat"), registries));
	}
}
