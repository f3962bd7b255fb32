// Stand-in for authlib's GameProfile (Minecraft 1.21.1): only what sscary calls.
package com.mojang.authlib;

import java.util.UUID;

public record GameProfile(UUID id, String name) {
    public UUID getId() { return id; }
    public String getName() { return name; }
}
