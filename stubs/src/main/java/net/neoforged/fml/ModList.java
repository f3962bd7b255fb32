// Stand-in: only what sscary calls.
package net.neoforged.fml;

import java.util.*;

public class ModList {
	private static ModList instance;
	private final List<ModContainer> mods;

	private ModList(List<ModContainer> mods) { this.mods = mods; }

	public static void set(List<ModContainer> mods) { instance = new ModList(List.copyOf(mods)); }

	public static ModList get() { return instance; }

	public Optional<ModContainer> getModContainerById(String modId) {
		return mods.stream().filter(m -> m.getModId().equals(modId)).findFirst();
	}

	public List<ModContainer> getSortedMods() { return mods; }
}
