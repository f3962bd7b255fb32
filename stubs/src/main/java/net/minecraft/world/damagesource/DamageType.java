// Stand-in for Minecraft 1.21.1: only what sscary calls. Loaded from data/<ns>/damage_type/<id>.json ("message_id", "exhaustion").
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {
}
