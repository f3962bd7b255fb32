package solvarel.sscary.common.script;

import solvarel.sscary.api.registry.CustomRegistries;

import java.util.function.Function;
import java.util.function.IntFunction;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;

/**
 * Makes the scripts of one kind: on the server (also when a saved one is loaded) and, for scripts
 * that are synced, on the client from the id the server gave it.
 */
public class ScriptType<T extends Script> {
    private final Function<MinecraftServer, T> serverFactory;
    private final IntFunction<T> clientFactory;
    
    /** A script that lives on the server only. A null factory makes scripts that are not saved. */
    public ScriptType(Function<MinecraftServer, T> serverFactory) {
        this(serverFactory, null);
    }
    
    /** A script that is synced to every client. */
    public ScriptType(Function<MinecraftServer, T> serverFactory, IntFunction<T> clientFactory) {
        this.serverFactory = serverFactory;
        this.clientFactory = clientFactory;
    }
    
    public T create(MinecraftServer server) {
        return serverFactory.apply(server);
    }
    
    public T createOnClient(int clientId) {
        return clientFactory.apply(clientId);
    }
    
    public boolean isSaved() {
        return serverFactory != null;
    }
    
    public boolean isSynced() {
        return clientFactory != null;
    }
    
    public ResourceLocation getId() {
        return CustomRegistries.SCRIPT_TYPE_REGISTRY.getKey(this);
    }
    
    @Override
    public String toString() {
        return "ScriptType[" + getId() + "]";
    }
}
