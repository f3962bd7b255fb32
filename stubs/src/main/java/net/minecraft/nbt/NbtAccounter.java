// Stand-in: only what sscary calls.
package net.minecraft.nbt;

public class NbtAccounter {
	public static NbtAccounter unlimitedHeap() { return new NbtAccounter(); }
}
