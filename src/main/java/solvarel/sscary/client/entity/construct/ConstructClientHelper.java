/*
 * Runs client-side effects for a construct that is targeting the local player. The
 * startAngeryEffects method queues a ticking sound, and each call of doAngeryEffects jitters the
 * player's view and, on every third tick of the entity, replaces the screen's colour overlay.
 * Every check goes through showAngeryEffects, which compares the construct's synced TARGET value
 * with the local player's id.
 */
package solvarel.sscary.client.entity.construct;

import solvarel.sscary.client.sound.ConstructSoundInstance;
import solvarel.sscary.common.data.client.ClientData;
import solvarel.sscary.common.data.client.ColorOverlayData;
import solvarel.sscary.common.entity.entity.construct.EntityConstruct;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

public class ConstructClientHelper {
	
	
	public static void doAngeryEffects(EntityConstruct construct) {
		if (showAngeryEffects(construct)) {
			Player player = Minecraft.getInstance().player;
			// (nextFloat() - 0.5) * 8 spans -4 to 4, so pitch and yaw each shift by up to four
			// degrees.
			player.setXRot(player.getXRot() + (player.getRandom().nextFloat() - 0.5f) * 8f);
			player.setYRot(player.getYRot() + (player.getRandom().nextFloat() - 0.5f) * 8f);
			
			var ref = construct;
			if (construct.tickCount % 3 == 0) {
				// The overlay keeps running only while the construct exists and still targets this
				// player, so it ends early once the target changes.
				ClientData.get().colorOverlay = new ColorOverlayData(1, 0, 0, construct.getRandom().nextFloat() * 0.5f, 20) {
					@Override
					public boolean shouldContinue() {
						return super.shouldContinue() && !ref.isRemoved() && showAngeryEffects(ref);
					}
				};
			}
		}
	}
	
	
	
	public static void startAngeryEffects(EntityConstruct construct) {
		if (showAngeryEffects(construct)) {
			Minecraft.getInstance().getSoundManager().queueTickingSound(new ConstructSoundInstance(construct));
		}
	}
	
	
	
	
	public static boolean showAngeryEffects(EntityConstruct construct) {
		Player player = Minecraft.getInstance().player;
		// if we are this entity's target
		return player != null && construct.getEntityData().get(EntityConstruct.TARGET) == player.getId();
	}
}
