// Stand-in for Minecraft 1.21.1: only what sscary calls (no size limits are kept).
package net.minecraft.nbt;

public class NbtAccounter {
    public static NbtAccounter unlimitedHeap() { return new NbtAccounter(); }
}
