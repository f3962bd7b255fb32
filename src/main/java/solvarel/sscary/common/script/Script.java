package solvarel.sscary.common.script;

import solvarel.sscary.common.network.syncedscript.RemoveSyncedScriptPacket;
import solvarel.sscary.common.script.variable.ScriptVariable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Something that goes on for a while: started on the server, ticked every tick until it ends,
 * saved with the world. Scripts whose type has a client factory are copied to every client, where
 * they tick too and get the values of their synced variables.
 */
public abstract class Script {
    public final ScriptType<?> type;
    /** null on the client */
    public final MinecraftServer server;
    public final boolean clientSide;
    public final RandomSource random = RandomSource.create();
    
    private final List<ScriptVariable<?, ?>> variables = new ArrayList<>();
    private int id;
    private boolean started;
    private boolean ended;
    
    public Script(ScriptType<?> type, MinecraftServer server) {
        this.type = type;
        this.server = server;
        this.clientSide = false;
        this.id = -1;
    }
    
    public Script(ScriptType<?> type, int clientId) {
        this.type = type;
        this.server = null;
        this.clientSide = true;
        this.id = clientId;
    }
    
    public int getId() {
        return id;
    }
    
    public void setId(int id) {
        this.id = id;
    }
    
    public void defineVariable(ScriptVariable<?, ?> variable) {
        variables.add(variable);
    }
    
    public List<ScriptVariable<?, ?>> getVariables() {
        return Collections.unmodifiableList(variables);
    }
    
    public boolean isEnded() {
        return ended;
    }
    
    /** Starts the script: onStart runs. */
    public void start() {
        started = true;
        onStart();
    }
    
    /** Goes on with a script loaded from the save, which started before. */
    public void resume() {
        started = true;
    }
    
    /** Finishes the script; onEnd runs once, and the clients drop their copy. */
    public void end() {
        if (ended) return;
        ended = true;
        
        if (started) {
            onEnd();
            
            if (!clientSide && type.isSynced()) {
                PacketDistributor.sendToAllPlayers(new RemoveSyncedScriptPacket(id));
            }
        }
    }
    
    public void save(CompoundTag tag) {
        CompoundTag variablesTag = new CompoundTag();
        for (ScriptVariable<?, ?> variable : variables) {
            variable.save(variablesTag);
        }
        tag.put("variables", variablesTag);
        
        CompoundTag extra = writeExtraData();
        if (extra != null) tag.put("extra", extra);
    }
    
    public void load(CompoundTag tag) {
        CompoundTag variablesTag = tag.getCompound("variables");
        for (ScriptVariable<?, ?> variable : variables) {
            variable.load(variablesTag);
        }
        
        if (tag.contains("extra")) readExtraData(tag.getCompound("extra"));
    }
    
    /** The current values of every synced variable. */
    public List<ScriptVariable.Update<?>> getSyncedValues() {
        List<ScriptVariable.Update<?>> updates = new ArrayList<>();
        for (int i = 0; i < variables.size(); i++) {
            if (variables.get(i).shouldSync()) updates.add(variables.get(i).getUpdate(i));
        }
        return updates;
    }
    
    /** The synced variables changed since the last call. */
    public List<ScriptVariable.Update<?>> pollChangedValues() {
        List<ScriptVariable.Update<?>> updates = new ArrayList<>();
        for (int i = 0; i < variables.size(); i++) {
            ScriptVariable<?, ?> variable = variables.get(i);
            if (variable.pollChanged() && variable.shouldSync()) updates.add(variable.getUpdate(i));
        }
        return updates;
    }
    
    /** Sends a system message to every player. */
    public void chatMessageForAll(Component message) {
        if (server != null) server.getPlayerList().broadcastSystemMessage(message, false);
    }
    
    public boolean isCompatibleWith(Script other) {
        return other.type != this.type;
    }
    
    public void tick() {
    }
    
    public void onStart() {
    }
    
    public void onEnd() {
    }
    
    public void onPlayerJoin(ServerPlayer player) {
    }
    
    public void onEntityDeath(LivingEntity entity, DamageSource source) {
    }
    
    /** On the client, after a new value of a synced variable arrived. */
    public void onVariableUpdate(ScriptVariable<?, ?> updatedVariable) {
    }
    
    public void modifyFog(ViewportEvent.RenderFog event) {
    }
    
    public void modifyFogColor(ViewportEvent.ComputeFogColor colors) {
    }
    
    /** Data beyond the saved variables; null: none. */
    public CompoundTag writeExtraData() {
        return null;
    }
    
    public void readExtraData(CompoundTag tag) {
    }
    
    @Override
    public String toString() {
        return getClass().getSimpleName() + "#" + id;
    }
}
