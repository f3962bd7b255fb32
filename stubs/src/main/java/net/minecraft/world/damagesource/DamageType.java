// Stand-in: only what sscary calls.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {
}
