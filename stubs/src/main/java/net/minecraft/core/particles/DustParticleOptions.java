// Stand-in: only what sscary calls.
package net.minecraft.core.particles;

import org.joml.*;

public record DustParticleOptions(Vector3f getColor, float getScale) implements ParticleOptions {
	public static final Vector3f REDSTONE_PARTICLE_COLOR = new Vector3f(1, 0, 0);
}
