// Stand-in for Minecraft 1.21.1: only what sscary calls.
package net.minecraft.world.item.component;

import com.mojang.authlib.GameProfile;

public record ResolvableProfile(GameProfile gameProfile) {
}
