// Stand-in: only what sscary calls.
package net.minecraft.network.protocol;

public interface PacketListener {}
