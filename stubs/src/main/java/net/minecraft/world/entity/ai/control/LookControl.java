// Stand-in: only what sscary calls.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

public class LookControl {
	public void setLookAt(Entity entity) {}
}
