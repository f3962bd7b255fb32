/*
 * Turns a thunderstorm into a dense lightning barrage around players under open sky. canOccurFor
 * admits a player only while their level is thundering and nothing motion-blocking stands above
 * their column. execute gathers the distinct levels of the affected players, then builds a script
 * of 30 actions, each followed by rest(1). Each action walks the chunks of those levels and rolls
 * for bolts near living, non-spectator players in that level.
 */
package solvarel.sscary.common.randomevent.common.lightning;

import solvarel.sscary.api.util.ScriptBuilder;
import solvarel.sscary.common.randomevent.EnumEventRarity;
import solvarel.sscary.common.randomevent.RandomEvent;

import java.util.HashSet;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ChunkHolder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

public class LightningStormEvent extends RandomEvent.Global {
    @Override
    public boolean canOccurFor(ServerPlayer player) {
        ServerLevel level = player.serverLevel();

        if (!level.isThundering())
            return false;

        // The heightmap Y is the first free block above the topmost motion-blocking block. For
        // example, a player standing at Y 64 on open ground above a top block at 63 gets 64 <= 64
        // and passes. A roof at Y 70 gives 71, which fails.
        BlockPos pos = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING, player.blockPosition());

        return pos.getY() <= player.getBlockY();
    }

    @Override
    public void execute(List<ServerPlayer> affectedPlayers, MinecraftServer server) {
        // Using a set means a level shared by several affected players is swept only once per
        // action.
        HashSet<ServerLevel> levels = new HashSet<>();
        for (ServerPlayer player : affectedPlayers)
            levels.add(player.serverLevel());

        ScriptBuilder script = new ScriptBuilder(server);

        for (int i = 0; i < 30; i++) {
            // Each action reads the level's live player list rather than affectedPlayers, so any
            // living player in a swept level can be targeted.
            script.action(serv -> {
                for (ServerLevel level : levels)
                    for (ChunkHolder holder : level.getChunkSource().chunkMap.getChunks()) {
                        LevelChunk chunk = holder.getTickingChunk();
                        // Chunks with no ticking chunk are skipped.
                        if (chunk == null)
                            continue;

                        RandomSource random = level.getRandom();

                        // This is a geometric roll. A chunk gets no attempt with chance 3/4, at
                        // least one with 1/4, and at least two with 1/16, which averages 1/3
                        // attempt per chunk per action.
                        while (random.nextInt(4) == 0) {
                            int x = chunk.getPos().getMinBlockX() + random.nextInt(16);
                            int z = chunk.getPos().getMinBlockZ() + random.nextInt(16);

                            // A point gets a bolt only if some valid player is within 80 blocks
                            // horizontally. The break means a point near several players is struck
                            // once. Points far from everyone still use up a roll.
                            for (ServerPlayer player : level.players()) {
                                if (!player.isAlive() || player.isSpectator())
                                    continue;

                                double offX = player.getX() - x;
                                double offZ = player.getZ() - z;

                                double dist = Math.sqrt(offX * offX + offZ * offZ);

                                if (dist <= 80) {
                                    LightningBolt lightningbolt = EntityType.LIGHTNING_BOLT.create(player.level());

                                    if (lightningbolt == null)
                                        continue;

                                    // The bolt lands on the column top; for example, Y 64 above a
                                    // ground block at 63.
                                    int y = level.getHeight(Heightmap.Types.MOTION_BLOCKING, x, z);

                                    lightningbolt.moveTo(Vec3.atBottomCenterOf(new BlockPos(x, y, z)));

                                    // A bolt that is not visual-only can deal damage and start
                                    // fires.
                                    lightningbolt.setVisualOnly(false);

                                    level.addFreshEntity(lightningbolt);
                                    break;
                                }
                            }
                        }
                    }
            });

            script.rest(1);
        }

        // Nothing runs until startScript is called. The 30 actions then play out in order.
        script.startScript();
    }

    @Override
    public EnumEventRarity getRarity() {
        return EnumEventRarity.COMMON;
    }
}
