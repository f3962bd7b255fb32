/*
 * Puts an oak fence on the highest motion-blocking block of a random column and a player head on
 * top, turned toward the closest online player and given that player's profile. It places nothing
 * when the ground block does not block motion, when either of the two blocks above cannot be
 * replaced, or when the level has no players.
 */
package solvarel.sscary.common.randomstructure;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.component.ResolvableProfile;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SkullBlock;
import net.minecraft.world.level.block.entity.SkullBlockEntity;
import net.minecraft.world.level.block.state.properties.RotationSegment;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

public class HeadOnPikeStructure extends RandomStructure{

	@Override
	public boolean build(ServerLevel world, LevelChunk chunk, RandomSource random) {
		int placeX = chunk.getPos().getMinBlockX() + random.nextInt(16);
		int placeZ = chunk.getPos().getMinBlockZ() + random.nextInt(16);
		// chunk.getHeight gives the top block itself, so the fence and head go one and two above
		// it.
		int placeY = chunk.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, placeX, placeZ);
		BlockPos pos = new BlockPos(placeX, placeY, placeZ);
		Vec3 center = pos.getCenter();
		
		//Ensure space for a pike
		if(!chunk.getBlockState(pos).blocksMotion()) return false;
		if(!chunk.getBlockState(pos.above(1)).canBeReplaced()) return false;
		if(!chunk.getBlockState(pos.above(2)).canBeReplaced()) return false;
		
		//Find the nearest player
		ServerPlayer nearest = null;
		for(ServerPlayer player : world.players()) {
			// Squared distances keep the comparison order without square roots, and a tie keeps
			// the earlier player.
			if(nearest == null || player.distanceToSqr(center) < nearest.distanceToSqr(center)) {
				nearest = player;
			}
		}
		if(nearest == null) return false;
		
		world.setBlock(pos.above(1), Blocks.OAK_FENCE.defaultBlockState(), Block.UPDATE_CLIENTS);
		// Angle from the pike centre to the player, shifted by 90 degrees; e.g. a player straight
		// along +Z gives atan2 = pi/2, so 0 degrees and rotation segment 0.
		double angleDegrees = Math.toDegrees(Math.atan2(nearest.getZ() - center.z, nearest.getX() - center.x) - Math.PI / 2);
		int rotSegment = RotationSegment.convertToSegment((float)angleDegrees);
		world.setBlock(pos.above(2), Blocks.PLAYER_HEAD.defaultBlockState().setValue(SkullBlock.ROTATION, rotSegment) , Block.UPDATE_CLIENTS);
		// The profile is set only if the placed block holds a skull block entity.
		if(world.getBlockEntity(pos.above(2)) instanceof SkullBlockEntity skull) {
			skull.setOwner(new ResolvableProfile(nearest.getGameProfile()));
		}
		
		return true;
	}

}
