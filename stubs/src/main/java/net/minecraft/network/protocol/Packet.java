// Stand-in for Minecraft 1.21.1: only what sscary calls.
package net.minecraft.network.protocol;

public interface Packet<T extends PacketListener> {
    void handle(T handler);
}
