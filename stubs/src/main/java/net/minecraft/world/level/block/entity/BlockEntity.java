// Stand-in: only what sscary calls.
package net.minecraft.world.level.block.entity;

public class BlockEntity {
}
