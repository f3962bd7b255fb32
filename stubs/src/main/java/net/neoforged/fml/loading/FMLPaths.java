// Stand-in: only what sscary calls.
package net.neoforged.fml.loading;

import java.io.*;
import java.nio.file.*;

public enum FMLPaths {
	GAMEDIR(""), CONFIGDIR("config");

	private final String relative;
	private Path path;

	FMLPaths(String relative) { this.relative = relative; }

	public static void loadAbsolutePaths(Path gameDir) {
		for (FMLPaths p : values()) {
			p.path = gameDir.resolve(p.relative).toAbsolutePath().normalize();
			try {
				Files.createDirectories(p.path);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public Path get() {
		if (path == null) throw new IllegalStateException("Game directory not set");
		return path;
	}
}
