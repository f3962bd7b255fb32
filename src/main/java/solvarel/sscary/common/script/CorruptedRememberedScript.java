/*
 * Plays a timed chat sequence from the corrupted chat entity, counting one step per tick in time
 * and picking one of two sequences by previouslyRemembered. onStart sends a join message and locks
 * "corrupted_entity". tick sends lines at set counts and then calls end(). onEnd releases the
 * lock, starts anger progression and records the remembered flag in permanent save data. The first
 * sequence sends lines at counts 150 and 240 and finishes at 365, while the repeat sequence
 * finishes at 90.
 */
package solvarel.sscary.common.script;

import solvarel.sscary.api.util.chat.ChatEntity;
import solvarel.sscary.common.data.PermanentSaveData;
import solvarel.sscary.common.data.server.WorldData;
import solvarel.sscary.common.registry.SScaryScripts;
import solvarel.sscary.common.script.variable.BooleanVariable;
import solvarel.sscary.common.script.variable.IntegerVariable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public class CorruptedRememberedScript extends Script {
    /**
     * Field initialisers run after the super(...) call, so this reads server as the Script
     * constructor left it.
     */
    private final ChatEntity corrupted = ChatEntity.corrupted(server);
    
    private final IntegerVariable time = IntegerVariable.create().save("time").define(this);
    private final BooleanVariable previouslyRemembered = BooleanVariable.create().save("remembered").define(this);
    
    public CorruptedRememberedScript(MinecraftServer server) {
        super(SScaryScripts.CORRUPTED_REMEMBERED.get(), server);
    }
    
    /**
     * Sets the flag after the one-argument constructor has registered the variables; true selects
     * the shorter repeat sequence in tick.
     */
    public CorruptedRememberedScript(MinecraftServer server, boolean previouslyRemembered) {
        this(server);
        this.previouslyRemembered.set(previouslyRemembered);
    }
    
    @Override
    public void tick() {
        //first time the entity was remembered
        if(!previouslyRemembered.get()) {
            // Exact equality means each early line goes out on a single tick, while the last
            // branch uses >= so the script still ends if time is already past 365.
            if(time.get() == 150) {
                corrupted.sendChatMessage(Component.translatable("sscary.chat.corrupted_remembered.0"));
            }
            else if(time.get() == 240) {
                corrupted.sendChatMessage(Component.translatable("sscary.chat.corrupted_remembered.1"));
            }
            else if(time.get() >= 365) {
                corrupted.sendChatMessage(Component.translatable("sscary.chat.corrupted_remembered.2").withStyle(ChatFormatting.DARK_RED));
                end();
            }
        }
        //remembered again
        else {
            if(time.get() >= 90) {
                corrupted.sendChatMessage(Component.translatable("sscary.chat.corrupted_remembered_again").withStyle(ChatFormatting.DARK_RED));
                end();
            }
        }
        
        // Runs even on the tick that calls end(), so the counter moves one past the finishing
        // count.
        time.set(time.get() + 1);
    }
    
    @Override
    public void onStart() {
        corrupted.sendJoinMessage();
        
        //prevent corrupted from spawning again
        WorldData.get(server).scripts.lock("corrupted_entity");
    }
    
    @Override
    public void onEnd() {
        WorldData data = WorldData.get(server);
        
        //allow corrupted to spawn again, but make the anger meter angry
        data.scripts.unlock("corrupted_entity");
        data.progression.startAnger(server);
        
        //mark it down for future joins
        PermanentSaveData permData = PermanentSaveData.getOrCreateInstance();
        // saveChanges follows the setter so the flag is written out within the same call.
        permData.setCorruptedRemembered(true);
        permData.saveChanges();
    }
}
