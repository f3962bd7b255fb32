/*
 * Owns the server's running scripts. startScript admits a script only if it and every live script
 * accept each other, then gives it the next id and starts it. tick advances all scripts each
 * server tick and sends the changed variables of synced types to every player. Saved scripts are
 * held as raw NBT by load and built only by loadSaved, on the first getScripts, tick or save.
 * Player joins and entity deaths are passed to every live script.
 */
package solvarel.sscary.common.data.server;

import solvarel.sscary.SScary;
import solvarel.sscary.api.registry.CustomRegistries;
import solvarel.sscary.common.data.INewScriptsData;
import solvarel.sscary.common.network.syncedscript.AddSyncedScriptPacket;
import solvarel.sscary.common.network.syncedscript.UpdateSyncedScriptPacket;
import solvarel.sscary.common.script.Script;
import solvarel.sscary.common.script.ScriptType;
import solvarel.sscary.common.script.variable.ScriptVariable;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * The scripts running in the world: ticked every server tick, saved with the world, synced to the
 * players when their type is synced.
 */
public class NewScriptsData extends PersistentWorldData implements INewScriptsData {
    private final MinecraftServer server;
    private final List<Script> scripts = new ArrayList<>();
    // saved scripts are made on first use, once the world data is complete
    private ListTag toLoad;
    /**
     * Ids count up from 0 and are not saved, so after a restart the reloaded scripts are numbered
     * again in list order. The add and update packets identify a script to clients by this id.
     */
    private int nextId = 0;

    NewScriptsData(WorldData data, MinecraftServer server) {
        super(data);
        this.server = server;
    }

    @Override
    public String getId() {
        return "new_scripts";
    }

    @Override
    public List<Script> getScripts() {
        // Building pending scripts here means every read also sees the scripts restored from the
        // save.
        loadSaved();
        // Ended scripts stay in the internal list but are left out; the returned list is a fresh
        // unmodifiable snapshot.
        return scripts.stream().filter(script -> !script.isEnded()).toList();
    }

    @Override
    public boolean startScript(Script script) {
        for (Script running : getScripts()) {
            // Compatibility is checked in both directions, so either script can refuse the other;
            // a refused script gets no id and is never started.
            if (!running.isCompatibleWith(script) || !script.isCompatibleWith(running)) return false;
        }
        
        script.setId(nextId++);
        scripts.add(script);
        script.start();
        
        // A script that ends during start() is never announced to clients.
        if (script.type.isSynced() && !script.isEnded()) {
            // Clears the changes made during start, so the next tick reports only later changes.
            script.pollChangedValues();
            PacketDistributor.sendToAllPlayers(new AddSyncedScriptPacket(script));
        }
        return true;
    }

    public void tick() {
        loadSaved();
        
        INewScriptsData.tick(scripts);
        
        for (Script script : scripts) {
            if (!script.type.isSynced()) continue;
            
            List<ScriptVariable.Update<?>> updates = script.pollChangedValues();
            // No packet is sent on a tick in which the script changed nothing.
            if (!updates.isEmpty()) PacketDistributor.sendToAllPlayers(new UpdateSyncedScriptPacket(script.getId(), updates));
        }
    }

    /** A player logged in: they get the synced scripts, and every script hears of them. */
    public void onPlayerJoin(ServerPlayer player) {
        // The add packets go out before any script reacts to the join, so the new client already
        // holds the synced scripts.
        for (Script script : getScripts()) {
            if (script.type.isSynced()) PacketDistributor.sendToPlayer(player, new AddSyncedScriptPacket(script));
        }
        for (Script script : getScripts()) {
            script.onPlayerJoin(player);
        }
    }

    public void onEntityDeath(LivingEntity entity, DamageSource source) {
        for (Script script : getScripts()) {
            script.onEntityDeath(entity, source);
        }
    }

    @Override
    public void save(CompoundTag tag) {
        // Builds any pending saved scripts so that they are written back even if no tick has run
        // since load.
        loadSaved();
        
        ListTag list = new ListTag();
        for (Script script : getScripts()) {
            // Scripts whose type is not marked as saved are left out and do not come back after a
            // restart.
            if (!script.type.isSaved()) continue;
            
            CompoundTag scriptTag = new CompoundTag();
            // The type's registry id is stored so that loadSaved can find the type and create the
            // script again.
            scriptTag.putString("type", script.type.getId().toString());
            script.save(scriptTag);
            list.add(scriptTag);
        }
        tag.put("scripts", list);
    }

    @Override
    public void load(CompoundTag tag) {
        // Only stores the list; getList gives an empty list when "scripts" is missing, which means
        // nothing is restored.
        toLoad = tag.getList("scripts", Tag.TAG_COMPOUND);
    }

    private void loadSaved() {
        if (toLoad == null) return;
        ListTag list = toLoad;
        // Cleared before building, so the list is built at most once, even if a script's load or
        // resume leads back into getScripts.
        toLoad = null;
        
        for (int i = 0; i < list.size(); i++) {
            CompoundTag scriptTag = list.getCompound(i);
            ResourceLocation id = ResourceLocation.tryParse(scriptTag.getString("type"));
            ScriptType<?> type = id == null ? null : CustomRegistries.SCRIPT_TYPE_REGISTRY.get(id);
            // An unparsable, unregistered or no-longer-saved type is skipped with a warning, and
            // the other scripts still load.
            if (type == null || !type.isSaved()) {
                SScary.LOGGER.warn("Skipping saved script of unknown type {}", scriptTag.getString("type"));
                continue;
            }
            
            Script script = type.create(server);
            script.load(scriptTag);
            // Discards the changes that load made, so they are not sent as updates on the next
            // tick.
            script.pollChangedValues();
            script.setId(nextId++);
            // A restored script is resumed rather than started.
            script.resume();
            scripts.add(script);
        }
    }
}
