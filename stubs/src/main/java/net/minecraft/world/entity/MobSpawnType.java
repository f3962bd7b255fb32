// Stand-in: only what sscary calls.
package net.minecraft.world.entity;

public enum MobSpawnType { NATURAL }
