/*
 * Base monster that passes its spawn-rule check for any location and reason. When the server's
 * extra debug setting is on, it also sends its current navigation path to the players tracking it.
 */
package solvarel.sscary.common.entity.entity.base;

import solvarel.sscary.common.network.debug.PathRenderingPacket;
import solvarel.sscary.config.ServerConfig;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.pathfinder.Path;
import net.neoforged.neoforge.network.PacketDistributor;

public class SScaryMonster extends Monster {
	protected SScaryMonster(EntityType<? extends Monster> entityType, Level level) {
		super(entityType, level);
	}

	@Override
	public boolean checkSpawnRules(LevelAccessor level, MobSpawnType spawnReason) {
		return true;
	}

	@Override
	protected void sendDebugPackets() {
		super.sendDebugPackets();

		Path path = this.getNavigation().getPath();
		// No packet is sent while the navigation has no path, so the debug setting costs nothing
		// for idle mobs; the entity id lets receivers match the path to this mob.
		if (path != null && ServerConfig.EXTRA_DEBUG_INFO.get()) {
			PacketDistributor.sendToPlayersTrackingEntity(this, new PathRenderingPacket(this.getId(), path, this.getNavigation().getMaxDistanceToWaypoint()));
		}
	}


}
