// Stand-in for Minecraft 1.21.1: only what sscary calls.
package net.minecraft.core;

import com.mojang.serialization.DynamicOps;

public interface HolderLookup<T> {
    interface Provider {
        /** Stand-in: registry-aware ops are the plain ops here. */
        default <V> DynamicOps<V> createSerializationContext(DynamicOps<V> ops) { return ops; }
    }
}
