// Stand-in: only what sscary calls.
package net.minecraft.world.item.component;

import com.mojang.authlib.*;

public record ResolvableProfile(GameProfile gameProfile) {
}
