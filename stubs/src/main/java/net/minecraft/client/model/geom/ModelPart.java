// Stand-in: only what sscary calls.
package net.minecraft.client.model.geom;

public final class ModelPart {}
