// Stand-in: only what sscary calls.
package net.neoforged.fml.loading;

import java.io.*;
import java.nio.file.*;

public enum FMLPaths {
	GAMEDIR, CONFIGDIR;
	Path path;
	public static void loadAbsolutePaths(Path gameDir) throws IOException {
		GAMEDIR.path = gameDir;
		CONFIGDIR.path = Files.createDirectories(gameDir.resolve("config"));
	}
	public Path get() { return path; }
}
