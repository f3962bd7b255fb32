package solvarel.sscary.api.util.rendering;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * Remembers where a player was on the previous tick, to tell whether they moved since.
 */
public class PlayerMotionTracker {
	private final Player player;
	private Vec3 lastPosition;
	private boolean moved;

	public PlayerMotionTracker(Player player) {
		this.player = player;
	}

	public void tick() {
		Vec3 position = player.position();
		moved = lastPosition != null && position.distanceToSqr(lastPosition) > 1.0E-4;
		lastPosition = position;
	}

	public boolean hasPlayerMoved() {
		return moved;
	}
}
