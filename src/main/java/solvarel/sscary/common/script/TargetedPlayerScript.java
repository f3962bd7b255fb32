/*
 * Base for scripts aimed at one player, keeping that player's profile UUID in a variable marked
 * sync. The three-argument server constructor records the player. isCompatibleWith then refuses a
 * second script of the same type aimed at the same player, and the two helpers resolve the stored
 * UUID or compare a player against it.
 */
package solvarel.sscary.common.script;

import solvarel.sscary.common.script.variable.UUIDVariable;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public abstract class TargetedPlayerScript extends Script {
    private final UUIDVariable targetedPlayer = UUIDVariable.create().save("targetedPlayer").sync().define(this);
    
    public TargetedPlayerScript(ScriptType<? extends Script> type, int clientId) {
        super(type, clientId);
    }
    
    public TargetedPlayerScript(ScriptType<? extends Script> type, MinecraftServer server) {
        super(type, server);
    }
    
    public TargetedPlayerScript(ScriptType<? extends Script> type, MinecraftServer server, ServerPlayer player) {
        this(type, server);
        this.targetedPlayer.set(player.getGameProfile().getId());
    }
    
    @Override
    public boolean isCompatibleWith(Script other) {
        // Returns false only when the other script has the same type, is a TargetedPlayerScript
        // and holds an equal UUID; every other script counts as compatible.
        return !(other.type == this.type &&
                other instanceof TargetedPlayerScript otherTargetScript &&
                otherTargetScript.targetedPlayer.get().equals(this.targetedPlayer.get()));
    }
    
    public ServerPlayer getTargetedPlayer() {
        // Returns null both when no UUID is stored and when no online player has it.
        if(targetedPlayer.get() == null) return null;
        return server.getPlayerList().getPlayer(targetedPlayer.get());
    }
    
    public boolean isTargetedPlayer(Player player) {
        // Calls equals on the player's id, so a script with no stored UUID matches nobody.
        return player.getGameProfile().getId().equals(targetedPlayer.get());
    }
}
