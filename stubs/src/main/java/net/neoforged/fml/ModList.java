// Stand-in: only what sscary calls.
package net.neoforged.fml;

import java.util.*;

public class ModList {
	static List<ModContainer> mods;
	public static void set(List<ModContainer> list) { mods = list; }
	public static ModList get() { return new ModList(); }
	public List<ModContainer> getSortedMods() { return mods; }
}
