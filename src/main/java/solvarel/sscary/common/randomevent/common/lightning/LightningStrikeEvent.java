/*
 * Strikes one real lightning bolt at a single player who is under open sky while the weather is
 * not thundering. canOccurFor uses the same open-sky test as the storm event but the opposite
 * weather condition. For a given player and weather state, at most one of the two events
 * qualifies.
 */
package solvarel.sscary.common.randomevent.common.lightning;

import solvarel.sscary.common.randomevent.EnumEventRarity;
import solvarel.sscary.common.randomevent.RandomEvent;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

public class LightningStrikeEvent extends RandomEvent.Individual {
    @Override
    public boolean canOccurFor(ServerPlayer player) {
        ServerLevel level = player.serverLevel();

        if (level.isThundering())
            return false;

        BlockPos pos = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING, player.blockPosition());

        return pos.getY() <= player.getBlockY();
    }

    @Override
    public void execute(ServerPlayer selectedPlayer, MinecraftServer server) {
        ServerLevel level = selectedPlayer.serverLevel();

        // The target is recomputed at execution time. It is the player's foot block if they are
        // still under open sky, or the roof top if they have moved under cover since.
        BlockPos pos = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING, selectedPlayer.blockPosition());

        LightningBolt lightningbolt = EntityType.LIGHTNING_BOLT.create(selectedPlayer.level());
        // If bolt creation returns null, the event does nothing.
        if (lightningbolt != null) {
            lightningbolt.moveTo(Vec3.atBottomCenterOf(pos));
            lightningbolt.setVisualOnly(false);
            level.addFreshEntity(lightningbolt);
        }
    }

    @Override
    public EnumEventRarity getRarity() {
        return EnumEventRarity.COMMON;
    }
}
