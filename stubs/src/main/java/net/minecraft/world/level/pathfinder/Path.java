// Stand-in: only what sscary calls.
package net.minecraft.world.level.pathfinder;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.*;

public record Path(List<Node> nodes, BlockPos target, boolean reached) {
	/**
	 * Writes only reached, target and nodes, a shorter layout than Minecraft's.
	 */
	public void writeToStream(FriendlyByteBuf buf) {
		buf.writeBoolean(reached);
		buf.writeInt(target.getX()).writeInt(target.getY()).writeInt(target.getZ());
		buf.writeInt(nodes.size());
		for (Node n : nodes) buf.writeInt(n.x).writeInt(n.y).writeInt(n.z);
	}

	public static Path createFromStream(FriendlyByteBuf buf) {
		boolean reached = buf.readBoolean();
		BlockPos target = new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
		List<Node> nodes = new ArrayList<>();
		for (int i = buf.readInt(); i > 0; i--) nodes.add(new Node(buf.readInt(), buf.readInt(), buf.readInt()));
		return new Path(nodes, target, reached);
	}
}
