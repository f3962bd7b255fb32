/*
 * Schedules Friend's chat lines on one timeline: each addChatMessage adds its wait to duration and
 * stores the message under that running total, so every wait is relative to the previous message.
 * tick runs only on the server, advances current by one per call, sends the message keyed at
 * current, and ends the script once current reaches duration on a tick with no message. If
 * leave(int) was called, ending also sends a leave message and sets the friend state to LEFT. The
 * "friend" lock is taken in onStart and released in onEnd. The message map is a plain map rather
 * than a defined variable, so writeExtraData and readExtraData carry it as two parallel NBT lists.
 */
package solvarel.sscary.common.script;

import solvarel.sscary.SScary;
import solvarel.sscary.api.util.LangUtil;
import solvarel.sscary.api.util.chat.ChatEntity;
import solvarel.sscary.common.data.server.FriendData;
import solvarel.sscary.common.data.server.WorldData;
import solvarel.sscary.common.registry.SScaryScripts;
import solvarel.sscary.common.script.variable.BooleanVariable;
import solvarel.sscary.common.script.variable.IntegerVariable;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

/**
 * Sends a series of pre-configured chat messages from Friend.
 */
public class FriendScript extends Script {
    private final ChatEntity friend = ChatEntity.friend(server);
    /**
     * Keys are absolute tick counts in the same units as current, and put with an existing key
     * replaces the earlier message.
     */
    private final HashMap<Integer, Component> messages = new HashMap<>();
    
    private final IntegerVariable duration = IntegerVariable.create().save("duration").define(this);
    private final IntegerVariable current = IntegerVariable.create().save("current").define(this);
    private final BooleanVariable leave = BooleanVariable.create().save("leave").define(this);
    
    public FriendScript(MinecraftServer server) {
        super(SScaryScripts.FRIEND.get(), server);
    }
    
    /**
     * Adds a chat message to be sent after the wait time
     */
    public FriendScript addChatMessage(int wait, Component message) {
        // Once leave has been set, no more messages may be added, since they would fall after the
        // leave time.
        if(leave.get()) throw new IllegalStateException("Friend should have already left");
        
        // Example: starting from duration 0, addChatMessage(40, a) then addChatMessage(60, b)
        // stores a at 40 and b at 100; a wait of 0 reuses the last key and replaces that message.
        duration.set(duration.get() + wait);
        messages.put(duration.get(), message);
        
        return this;
    }
    
    /**
     * Have Friend leave after the wait time
     */
    public void leave(int wait) {
        // Adds a final gap with no message, so the script ends at the new total; after the example
        // above, leave(20) ends it at 120.
        duration.set(duration.get() + wait);
        leave.set(true);
    }
    
    @Override
    public void onStart() {
        //lock friend from spawning again
        if(!clientSide) WorldData.get(server).scripts.lock("friend");
    }
    
    @Override
    public void onEnd() {
        if(!clientSide) WorldData.get(server).scripts.unlock("friend");
    }
    
    @Override
    public void tick() {
        if(!clientSide) {
            if(messages.containsKey(current.get())) {
                friend.sendChatMessage(messages.get(current.get()));
            }
            else if(current.get() >= duration.get()) {
                end();
                
                if(leave.get()) {
                    friend.sendLeaveMessage();
                    
                    WorldData.get(server).friend.state = FriendData.FriendState.LEFT;
                }
            }
            // Incremented after the checks, so the first tick tests count 0 and a first message
            // added with wait 0 goes out at once.
            current.set(current.get() + 1);
        }
    }
    
    @Override
    public CompoundTag writeExtraData() {
        CompoundTag tag = new CompoundTag();
        
        ListTag times = new ListTag();
        ListTag components = new ListTag();
        
        // times and components stay index-aligned; an entry whose component serialises to null is
        // left out of both lists together.
        for(Map.Entry<Integer, Component> entry : messages.entrySet()) {
            Tag componentTag = LangUtil.serializeComponent(server, entry.getValue());
            if(componentTag != null) {
                times.add(IntTag.valueOf(entry.getKey()));
                components.add(componentTag);
            }
        }
        
        tag.put("times", times);
        tag.put("components", components);
        
        return tag;
    }
    
    @Override
    public void readExtraData(CompoundTag nbt) {
        ListTag times = nbt.getList("times", Tag.TAG_INT);
        ListTag components = nbt.getList("components", Tag.TAG_COMPOUND);
        
        // Unequal lengths mean the pairs cannot be matched, so no messages are restored at all.
        if(times.size() != components.size()) {
            SScary.LOGGER.warn("Read mismatched time and component counts for Friend script");
            return;
        }
        
        for(int i = 0; i < times.size(); i++) {
            int time = times.getInt(i);
            Component component = LangUtil.deserializeComponent(server, components.get(i));
            
            // A component that deserialises to null is skipped, and its time is dropped with it.
            if(component != null) messages.put(time, component);
        }
    }
}
