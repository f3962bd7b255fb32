// Stand-in: only what sscary calls.
package net.neoforged.fml.config;

public class ModConfig {
	public enum Type {
		COMMON, CLIENT, SERVER, STARTUP;
		public String extension() { return name().toLowerCase(); }
	}
}
