// Stand-in: only what sscary calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.item.component.*;

public class SkullBlockEntity extends BlockEntity {
	private ResolvableProfile owner;

	/**
	 * Only stores the owner; Minecraft also resolves the profile.
	 */
	public void setOwner(ResolvableProfile owner) { this.owner = owner; }
}
