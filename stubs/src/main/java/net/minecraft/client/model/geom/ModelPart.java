// Stand-in: only what sscary calls.
package net.minecraft.client.model.geom;

public final class ModelPart {
	private final String name;

	public ModelPart(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
