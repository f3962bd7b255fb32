// Stand-in for Minecraft 1.21.1: only what sscary calls. Walks straight at the goal (jumping up single blocks);
// its path is the straight line of blocks there.
package net.minecraft.world.entity.ai.navigation;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    protected final Mob mob;
    protected float maxDistanceToWaypoint = 0.5f;
    private Vec3 goal;
    private Entity goalEntity;
    private double speedModifier;

    public PathNavigation(Mob mob) { this.mob = mob; }

    public boolean moveTo(double x, double y, double z, double speed) {
        goal = new Vec3(x, y, z);
        goalEntity = null;
        speedModifier = speed;
        return true;
    }

    public boolean moveTo(Entity entity, double speed) {
        moveTo(entity.getX(), entity.getY(), entity.getZ(), speed);
        goalEntity = entity;
        return true;
    }

    public void stop() {
        goal = null;
        goalEntity = null;
    }

    public float getMaxDistanceToWaypoint() { return maxDistanceToWaypoint; }

    public Path getPath() {
        if (goal == null) return null;
        BlockPos from = mob.blockPosition(), to = BlockPos.containing(goal.x, goal.y, goal.z);
        int steps = Math.min(256, Math.max(Math.abs(to.getX() - from.getX()), Math.abs(to.getZ() - from.getZ())));
        List<Node> nodes = new ArrayList<>();
        for (int i = 0; i <= steps; i++) {
            double t = steps == 0 ? 1 : (double) i / steps;
            nodes.add(new Node((int) Math.round(from.getX() + (to.getX() - from.getX()) * t),
                    (int) Math.round(from.getY() + (to.getY() - from.getY()) * t), (int) Math.round(from.getZ() + (to.getZ() - from.getZ()) * t)));
        }
        return new Path(nodes, to, true);
    }

    public void tick() {
        if (goal == null) return;
        if (goalEntity != null) goal = goalEntity.position();
        double dx = goal.x - mob.getX(), dz = goal.z - mob.getZ(), dist = Math.sqrt(dx * dx + dz * dz);
        if (dist < maxDistanceToWaypoint) {
            stop();
            return;
        }
        double step = Math.min(dist, mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * speedModifier);
        double vy = mob.horizontalCollision && mob.onGround() ? 0.42 : mob.getDeltaMovement().y;
        mob.setDeltaMovement(dx / dist * step, vy, dz / dist * step);
        mob.setYRot((float) Math.toDegrees(Math.atan2(-dx, dz)));
    }
}
