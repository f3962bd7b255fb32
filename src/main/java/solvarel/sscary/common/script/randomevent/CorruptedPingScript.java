/*
 * Sends a single chat line from the corrupted chat entity after a short delay, holding the
 * "corrupted_entity" lock meanwhile. onStart takes the lock. tick counts up, then sends the line
 * and ends at count 60. onEnd releases the lock and records the ping in world progression.
 */
package solvarel.sscary.common.script.randomevent;

import solvarel.sscary.api.util.chat.ChatEntity;
import solvarel.sscary.common.data.server.WorldData;
import solvarel.sscary.common.registry.SScaryScripts;
import solvarel.sscary.common.script.Script;
import solvarel.sscary.common.script.variable.IntegerVariable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public class CorruptedPingScript extends Script {
    private final IntegerVariable time = IntegerVariable.create().save("time").define(this);
    
    public CorruptedPingScript(MinecraftServer server) {
        super(SScaryScripts.CORRUPTED_PING.get(), server);
    }
    
    @Override
    public void onStart() {
        //prevent corrupted from spawning again
        WorldData.get(server).scripts.lock("corrupted_entity");
    }
    
    @Override
    public void onEnd() {
        //allow corrupted to spawn again
        WorldData.get(server).scripts.unlock("corrupted_entity");
        
        WorldData.get(server).progression.corruptedPing();
    }
    
    @Override
    public void tick() {
        // Uses >= so a counter already past 60 still sends the line and ends the script.
        if(time.get() >= 60) {
            ChatEntity.corrupted(server).sendChatMessage(Component.translatable("sscary.chat.corrupted_ping"));
            end();
        }
        
        time.set(time.get() + 1);
    }
}
