// Stand-in for Minecraft 1.21.1: only what sscary calls. The nodes a mob walks, and its target.
package net.minecraft.world.level.pathfinder;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;

public class Path {
    private final List<Node> nodes;
    private final BlockPos target;
    private final boolean reached;

    public Path(List<Node> nodes, BlockPos target, boolean reached) {
        this.nodes = List.copyOf(nodes);
        this.target = target;
        this.reached = reached;
    }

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
