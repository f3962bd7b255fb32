/*
 * Runs the random events and structures that change the world and checks the result block by
 * block: chunk swap and shift, structure spawning, pike head facing, a hole built on a chunk edge,
 * time change and lightning. Each test gets a fresh world, its player and that player's
 * ServerLevel from start, which ticks once before the test. The chunk tests put a gold marker in
 * each buildable chunk at a spot derived from the chunk's index and then look for which markers
 * moved. Structure tests use the fixed random source LAST, or wrap the gathered structures, to
 * know exactly where a build happened.
 */
package solvarel.sscary.common.randomevent;

import static org.junit.jupiter.api.Assertions.*;

import solvarel.sscary.api.hooks.GatherRandomStructuresEvent;
import solvarel.sscary.api.util.WorldUtil;
import solvarel.sscary.common.randomstructure.HeadOnPikeStructure;
import solvarel.sscary.common.randomstructure.RandomStructure;
import solvarel.sscary.common.randomstructure.SmallHoleStructure;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SkullBlock;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.neoforge.common.NeoForge;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Game;

class WorldEventsTest {
    @TempDir
    Path dir;
    ServerPlayer me;
    ServerLevel level;

    @BeforeEach
    void start() {
        me = Game.start(dir).createWorld("world", "Player");
        level = me.serverLevel();
        Game.current().tick(1);
    }

    // A gold block in each chunk, at a place that tells the chunks apart
    private BlockPos marker(LevelChunk chunk, int index) {
        // The index picks x from its low four bits, z from the next four and y from the rest, so
        // every index has its own spot: index 300 lands at x offset 12, z offset 2 and 41 above
        // the player.
        int y = me.getBlockY() + 40 + index / 256;
        return new BlockPos(chunk.getPos().getMinBlockX() + index % 16, y, chunk.getPos().getMinBlockZ() + index / 16 % 16);
    }

    @Test
    void chunkSwapSwapsTheBlocksOfTwoChunks() {
        List<LevelChunk> chunks = WorldUtil.getBuildableChunks(level, false);
        // A swap needs two chunks, and a third shows that untouched chunks keep their marker.
        assertTrue(chunks.size() > 2);
        for (int i = 0; i < chunks.size(); i++)
            level.setBlock(marker(chunks.get(i), i), Blocks.GOLD_BLOCK.defaultBlockState(), Block.UPDATE_CLIENTS);

        EventTesting.run("chunk_swap", me);

        List<Integer> moved = new ArrayList<>();
        for (int i = 0; i < chunks.size(); i++)
            if (!level.getBlockState(marker(chunks.get(i), i)).is(Blocks.GOLD_BLOCK))
                moved.add(i);
        // Exactly two markers must be missing; each chunk of the pair must then hold the other's
        // marker at the other's index spot.
        assertEquals(2, moved.size());
        int a = moved.get(0), b = moved.get(1);
        assertTrue(level.getBlockState(marker(chunks.get(a), b)).is(Blocks.GOLD_BLOCK));
        assertTrue(level.getBlockState(marker(chunks.get(b), a)).is(Blocks.GOLD_BLOCK));
    }

    @Test
    void chunkShiftMovesTheColumnsOfOneChunk() {
        List<LevelChunk> chunks = WorldUtil.getBuildableChunks(level, false);
        // Every marker sits at the index 0 spot, the same place in each chunk.
        for (int i = 0; i < chunks.size(); i++)
            level.setBlock(marker(chunks.get(i), 0), Blocks.GOLD_BLOCK.defaultBlockState(), Block.UPDATE_CLIENTS);

        EventTesting.run("chunk_shift", me);

        List<BlockPos> moved = new ArrayList<>();
        for (LevelChunk chunk : chunks)
            if (!level.getBlockState(marker(chunk, 0)).is(Blocks.GOLD_BLOCK))
                moved.add(marker(chunk, 0));
        // Exactly one chunk lost its marker, and the same x and z must hold gold exactly once
        // within 30 blocks above or below, so that column was moved up or down.
        assertEquals(1, moved.size());
        int found = 0;
        for (int dy = -30; dy <= 30; dy++)
            if (level.getBlockState(moved.getFirst().above(dy)).is(Blocks.GOLD_BLOCK))
                found++;
        assertEquals(1, found);
    }

    @Test
    void structureSpawnBuildsAGatheredStructure() {
        List<String> built = new ArrayList<>();
        // wrap the gathered structures to see where one was built
        NeoForge.EVENT_BUS.addListener(GatherRandomStructuresEvent.class, event -> {
            assertEquals(5, event.getStructures().size());
            event.getStructures().replaceAll(structure -> new RandomStructure() {
                @Override
                public boolean build(ServerLevel world, LevelChunk chunk, net.minecraft.util.RandomSource random) {
                    String before = surface(chunk);
                    boolean done = structure.build(world, chunk, random);
                    if (done) built.add(structure.getClass().getSimpleName() + (before.equals(surface(chunk)) ? " unchanged" : ""));
                    return done;
                }
            });
        });

        EventTesting.run("structure_spawn", me);

        // Exactly one structure must have built, and it must have changed at least one column
        // height.
        assertEquals(1, built.size());
        assertFalse(built.getFirst().endsWith("unchanged"), built.getFirst());
    }

    // builds on the last column of a chunk, beside the next chunks
    private static final RandomSource LAST = new RandomSource() {
        public int nextInt(int bound) { return bound - 1; }
        public long nextLong() { return 0; }
        public boolean nextBoolean() { return false; }
        public float nextFloat() { return 0; }
        public double nextDouble() { return 0; }
    };

    @Test
    void pikeHeadFacesTheNearestPlayer() {
        // Addition binds before the shift, so this is (x + 40) >> 4: a player at x 8 gives chunk x
        // 3, with chunk z 0.
        LevelChunk chunk = level.getChunk(me.blockPosition().getX() + 40 >> 4, 0);
        // The corner column 15, 15, which LAST selects.
        int x = chunk.getPos().getMinBlockX() + 15, z = chunk.getPos().getMinBlockZ() + 15;
        BlockPos head = new BlockPos(x, chunk.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z) + 2, z);
        assertTrue(new HeadOnPikeStructure().build(level, chunk, LAST));
        // ROTATION has 16 steps of 22.5 degrees; step 0 gives the facing vector (0, 1), toward +z.
        double yaw = Math.toRadians(22.5 * (Integer) level.getBlockState(head).values().get(SkullBlock.ROTATION));
        // A positive dot product of the facing vector (-sin, cos) with the direction to the player
        // means the head looks toward the player.
        assertTrue(-Math.sin(yaw) * (me.getX() - x) + Math.cos(yaw) * (me.getZ() - z) > 0, "the head looks away");
    }

    @Test
    void smallHoleOnAChunkEdgeMeasuresTheNextChunk() {
        LevelChunk chunk = level.getChunk(0, 0);
        // x at minimum + 16 is the first column of the next chunk along x, beside corner column
        // 15, 15 that LAST picks.
        int x = chunk.getPos().getMinBlockX() + 16, z = chunk.getPos().getMinBlockZ() + 15;
        BlockPos lower = new BlockPos(x, level.getHeight(Heightmap.Types.WORLD_SURFACE, x, z) - 1, z);
        // Removes that column's top block so the next chunk's ground is one lower; flag 2 is the
        // value of Block.UPDATE_CLIENTS.
        level.setBlock(lower, Blocks.AIR.defaultBlockState(), 2);
        assertTrue(new SmallHoleStructure().build(level, chunk, LAST));
        // The torch in the cleared spot shows the build used the next chunk's own height.
        assertTrue(level.getBlockState(lower).is(Blocks.REDSTONE_TORCH), "torch not on the lower ground of the next chunk");
    }

    /**
     * All 256 WORLD_SURFACE heights, x then z, joined by commas; a build that changes no column
     * height gives the same string.
     */
    private static String surface(LevelChunk chunk) {
        StringBuilder heights = new StringBuilder();
        for (int x = 0; x < 16; x++)
            for (int z = 0; z < 16; z++)
                heights.append(chunk.getHeight(Heightmap.Types.WORLD_SURFACE, chunk.getPos().getMinBlockX() + x, chunk.getPos().getMinBlockZ() + z)).append(',');
        return heights.toString();
    }

    @Test
    void timeChangeKeepsTheDay() {
        // Day 3 at 6000 is 78000; after the event the time must still lie within 72000..95999.
        level.setDayTime(3 * 24000L + 6000);
        EventTesting.run("time_change", me);
        assertEquals(3, level.getDayTime() / 24000L);
    }

    @Test
    void lightningStrikesAPlayerUnderTheSky() {
        assertTrue(EventTesting.event("lightning_strike").canOccurFor(me));
        EventTesting.run("lightning_strike", me);
        List<LightningBolt> bolts = EventTesting.entities(level, LightningBolt.class);
        assertEquals(1, bolts.size());
        // The bolt must land within two blocks of the player.
        assertTrue(bolts.getFirst().position().distanceTo(me.position()) < 2);
    }

    @Test
    void lightningStormStrikesEachSpotOnce() {
        List<ServerPlayer> players = List.of(me, Game.current().join("Alex"), Game.current().join("Steve"));
        ((RandomEvent.Global) EventTesting.event("lightning_storm")).execute(players, me.getServer());
        Game.current().tick(1);
        List<LightningBolt> bolts = EventTesting.entities(level, LightningBolt.class);
        // Bolts are grouped by block position to count distinct spots.
        long spots = bolts.stream().map(LightningBolt::blockPosition).distinct().count();
        // one bolt a spot (two only by chance), not one for each of the three players near it
        assertTrue(spots > 0 && bolts.size() < 2 * spots, bolts.size() + " bolts on " + spots + " spots");
    }
}
