// Stand-in for Minecraft 1.21.1: only what sscary calls.
package net.minecraft.network.chat;

public interface ComponentContents {}
