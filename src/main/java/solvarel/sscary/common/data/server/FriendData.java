/*
 * Stores Friend's chat presence and a once-only flag under the world data's "friend" part.
 * Handlers read and write both public fields directly, and state is saved by its enum constant
 * name.
 */
package solvarel.sscary.common.data.server;

import net.minecraft.nbt.CompoundTag;

public class FriendData extends PersistentWorldData {
    public FriendState state = FriendState.NOT_JOINED;
    // Friend answers about Verity once
    public boolean verityMentioned = false;

    FriendData(WorldData data) {
        super(data);
    }

    @Override
    public String getId() {
        return "friend";
    }

    @Override
    public void save(CompoundTag tag) {
        tag.putString("state", state.name());
        tag.putBoolean("verityMentioned", verityMentioned);
    }

    @Override
    public void load(CompoundTag tag) {
        // The stored text must name a FriendState constant; valueOf throws otherwise, and it also
        // throws when the key is absent.
        state = FriendState.valueOf(tag.getString("state"));
        verityMentioned = tag.getBoolean("verityMentioned");
    }

    public enum FriendState {
        NOT_JOINED,
        JOINED,
        LEFT
    }
}
