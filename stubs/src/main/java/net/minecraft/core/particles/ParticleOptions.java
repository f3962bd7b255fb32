// Stand-in: only what sscary calls.
package net.minecraft.core.particles;

public interface ParticleOptions {}
