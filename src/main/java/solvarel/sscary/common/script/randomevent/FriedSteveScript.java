/*
 * On the server, picks a random valid player and spawns a Fried Steve on the ground SPAWN_DISTANCE
 * blocks away, aimed at them. Each tick it finds him by UUID in any level, follows his current
 * target and, once he is within REACH of it, sets jumpscare and removes him. The script ends on
 * the tick after that, when he is gone or dead, or after TIME_LIMIT ticks, and onEnd removes any
 * Steve still left. target, steveId and jumpscare are synced, so the targeted player's client
 * plays the spawn sound once it sees the entity, and the jumpscare sound and text when jumpscare
 * turns true.
 */
package solvarel.sscary.common.script.randomevent;

import solvarel.sscary.client.entity.friedsteve.FriedSteveClientHelper;
import solvarel.sscary.common.entity.entity.friedsteve.EntityFriedSteve;
import solvarel.sscary.common.handler.internal.RandomEventsHandler;
import solvarel.sscary.common.registry.SScaryEntities;
import solvarel.sscary.common.registry.SScaryScripts;
import solvarel.sscary.common.script.Script;
import solvarel.sscary.common.script.variable.BooleanVariable;
import solvarel.sscary.common.script.variable.IntegerVariable;
import solvarel.sscary.common.script.variable.ScriptVariable;
import solvarel.sscary.common.script.variable.UUIDVariable;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * Fried Steve appears some way off a player and comes for them. Reaching them, he jumpscares
 * their client and vanishes. Ends when he is gone or after a time limit.
 */
public class FriedSteveScript extends Script {
    /**
     * 3600 ticks of chasing before the script gives up.
     */
    private static final int TIME_LIMIT = 20 * 60 * 3;
    private static final int SPAWN_DISTANCE = 24;
    private static final double REACH = 2.0D;
    
    /**
     * Saved and synced, so clients can tell whether they are the one being chased.
     */
    private final UUIDVariable target = UUIDVariable.create().save("target").sync().define(this);
    /**
     * Server-side handle to the entity; tick and onEnd look him up by it.
     */
    private final UUIDVariable steve = UUIDVariable.create().save("steve").define(this);
    /**
     * Sent to clients so they can find the entity in their level. It is not saved, so after a load
     * it stays -1 until the first server tick sets it again.
     */
    private final IntegerVariable steveId = IntegerVariable.create().sync().defaultValue(-1).define(this);
    private final IntegerVariable time = IntegerVariable.create().save("time").define(this);
    private final BooleanVariable jumpscare = BooleanVariable.create().save("jumpscare").sync().define(this);
    
    // client only
    private boolean spawnSoundPlayed;
    
    public FriedSteveScript(MinecraftServer server) {
        super(SScaryScripts.FRIED_STEVE.get(), server);
    }
    
    public FriedSteveScript(int clientId) {
        // The client copy never spawns or looks up entities, because every server step checks
        // clientSide first.
        super(SScaryScripts.FRIED_STEVE.get(), clientId);
    }
    
    @Override
    public void onStart() {
        if(clientSide) return;
        
        // With nobody to chase, or an entity that could not be created, the script ends without
        // spawning anything.
        List<ServerPlayer> players = RandomEventsHandler.getValidPlayers(server);
        if(players.isEmpty()) {
            end();
            return;
        }
        ServerPlayer player = players.get(random.nextInt(players.size()));
        ServerLevel level = player.serverLevel();
        EntityFriedSteve entity = SScaryEntities.FRIED_STEVE.get().create(level);
        if(entity == null) {
            end();
            return;
        }
        
        // Picks a random point on a circle of radius SPAWN_DISTANCE around the player, raised to
        // the top non-leaf motion-blocking block. Example: a player at x 100.3, z 50.7 with angle
        // 0 gives x = floor(124.3) = 124 and z = floor(50.7) = 50, so he is placed at 124.5, 50.5.
        double angle = random.nextDouble() * Math.PI * 2;
        int x = Mth.floor(player.getX() + Math.cos(angle) * SPAWN_DISTANCE);
        int z = Mth.floor(player.getZ() + Math.sin(angle) * SPAWN_DISTANCE);
        int y = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
        entity.moveTo(x + 0.5D, y, z + 0.5D, random.nextFloat() * 360.0F, 0.0F);
        entity.setTarget(player);
        level.addFreshEntity(entity);
        
        // Recorded after the entity is added; tick reads steve to find him again.
        target.set(player.getUUID());
        steve.set(entity.getUUID());
        steveId.set(entity.getId());
    }
    
    private Entity findSteve() {
        // Every level is searched, so he is found whichever level holds him; the result is null
        // when nothing was spawned.
        if(steve.get() == null) return null;
        for(ServerLevel level : server.getAllLevels()) {
            Entity entity = level.getEntity(steve.get());
            if(entity != null) return entity;
        }
        return null;
    }
    
    @Override
    public void tick() {
        if(clientSide) {
            tickClient();
            return;
        }
        
        Entity entity = findSteve();
        // after a jumpscare the script ends a tick later, so the clients get the news first
        if(jumpscare.get() || entity == null || !entity.isAlive()) {
            end();
            return;
        }
        
        // Reaching 3600 ends the script, and onEnd then discards him.
        time.set(time.get() + 1);
        if(time.get() >= TIME_LIMIT) {
            end();
            return;
        }
        
        // Set every tick because steveId is not saved; this also restores it after a load.
        steveId.set(entity.getId());
        // The synced target follows whoever he is chasing now. Reach is checked on squared
        // distance: REACH = 2 means distanceToSqr below 4, and only within the same level.
        // Discarding him here makes the next tick end the script.
        if(entity instanceof EntityFriedSteve friedSteve && friedSteve.getTarget() instanceof ServerPlayer player) {
            target.set(player.getUUID());
            if(player.level() == entity.level() && entity.distanceToSqr(player) < REACH * REACH) {
                jumpscare.set(true);
                entity.discard();
            }
        }
    }
    
    @Override
    public void onEnd() {
        // Only the server owns the entity; after a time-out he is still alive and is removed here.
        if(!clientSide) {
            Entity entity = findSteve();
            if(entity != null) entity.discard();
        }
    }
    
    /**
     * True only on the chased player's client, and false while that client has no player.
     */
    private boolean isLocalTarget() {
        Minecraft minecraft = Minecraft.getInstance();
        return minecraft.player != null && minecraft.player.getUUID().equals(target.get());
    }
    
    private void tickClient() {
        // the spawn sound waits until this client knows the entity
        if(!spawnSoundPlayed && isLocalTarget() && Minecraft.getInstance().level != null
                && Minecraft.getInstance().level.getEntity(steveId.get()) instanceof EntityFriedSteve friedSteve) {
            // Set first, so the sound plays once per client copy of the script; the flag is a
            // plain field, neither saved nor synced.
            spawnSoundPlayed = true;
            FriedSteveClientHelper.playSpawnSound(friedSteve);
        }
    }
    
    @Override
    public void onVariableUpdate(ScriptVariable<?, ?> updatedVariable) {
        // Fires when jumpscare arrives as true, and only the chased player's client plays the
        // sound and shows the text.
        if(updatedVariable == jumpscare && jumpscare.get() && isLocalTarget()) {
            FriedSteveClientHelper.playJumpscareSound();
            FriedSteveClientHelper.text(I18n.get("sscary.fried_steve.jumpscare"), 0, 40, 20);
        }
    }
}
