// Stand-in: only what sscary calls.
package net.minecraft.resources;

public record ResourceLocation(String getNamespace, String getPath) {
	public static final String DEFAULT_NAMESPACE = "minecraft";

	public ResourceLocation {
		// Invalid ids throw IllegalArgumentException here, while the game throws its own
		// ResourceLocationException.
		if (!(getNamespace + ":" + getPath).matches("[a-z0-9_.-]+:[a-z0-9_./-]+")) throw new IllegalArgumentException("Bad resource location: " + getNamespace + ":" + getPath);
	}

	public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
	public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation(DEFAULT_NAMESPACE, path); }

	public static ResourceLocation parse(String id) {
		int i = id.indexOf(':');
		return new ResourceLocation(i < 1 ? DEFAULT_NAMESPACE : id.substring(0, i), id.substring(i + 1));
	}

	public static ResourceLocation tryParse(String id) {
		try {
			return parse(id);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	@Override public String toString() { return getNamespace + ":" + getPath; }
}
