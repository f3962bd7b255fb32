// Stand-in: only what sscary calls.
package net.minecraft.world.level.saveddata;

import java.io.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;

public abstract class SavedData {
	public abstract CompoundTag save(CompoundTag tag, HolderLookup.Provider registries);

	/**
	 * Does nothing here; Minecraft marks the data dirty for saving.
	 */
	public void setDirty() {}

	public void save(File file, HolderLookup.Provider registries) {
		try {
			NbtIo.writeCompressed(save(new CompoundTag(), registries), file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public record Factory<T extends SavedData>(Supplier<T> constructor, BiFunction<CompoundTag, HolderLookup.Provider, T> deserializer) {
	}
}
