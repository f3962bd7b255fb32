// Stand-in: only what sscary calls.
package net.minecraft.commands;

import net.minecraft.core.*;

public interface CommandBuildContext extends HolderLookup.Provider {
	/**
	 * Registries are ignored here.
	 */
	static CommandBuildContext simple(HolderLookup.Provider registries) { return new CommandBuildContext() {}; }
}
