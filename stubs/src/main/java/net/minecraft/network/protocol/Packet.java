// Stand-in: only what sscary calls.
package net.minecraft.network.protocol;

public interface Packet<T extends PacketListener> {
	void handle(T handler);
}
