// Stand-in: only what sscary calls.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

/**
 * Priority is ignored, and no goal is started or ticked.
 */
public class GoalSelector {
	private final Map<Goal, Boolean> goals = new LinkedHashMap<>();

	public void addGoal(int priority, Goal goal) { goals.put(goal, false); }

	public void tick() {
		goals.replaceAll((goal, running) -> {
			boolean use = running ? goal.canContinueToUse() : goal.canUse();
			if (running && !use) goal.stop();
			return use;
		});
	}
}
