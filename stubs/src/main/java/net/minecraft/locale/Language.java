// Stand-in: only what sscary calls.
package net.minecraft.locale;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public final class Language {
	private static Language instance;
	private final Map<String, String> entries = new HashMap<>();

	private Language() throws Exception {
		// Only en_us files are read, whatever language is selected.
		for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("assets"))) {
			URI uri = url.toURI();
			boolean jar = "jar".equals(uri.getScheme());
			Path root = jar ? FileSystems.newFileSystem(uri, Map.of()).getPath("/assets") : Path.of(uri);
			try (Stream<Path> dirs = Files.list(root)) {
				for (Path f : dirs.map(d -> d.resolve("lang/en_us.json")).filter(Files::isRegularFile).toList())
					try (Reader r = Files.newBufferedReader(f)) {
						JsonParser.parseReader(r).getAsJsonObject().entrySet().forEach(e -> entries.put(e.getKey(), e.getValue().getAsString()));
					}
			} finally {
				if (jar) root.getFileSystem().close();
			}
		}
	}

	public static synchronized Language getInstance() {
		try {
			if (instance == null) instance = new Language();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return instance;
	}

	public String getOrDefault(String key) { return entries.getOrDefault(key, key); }
	public boolean has(String key) { return entries.containsKey(key); }
}
