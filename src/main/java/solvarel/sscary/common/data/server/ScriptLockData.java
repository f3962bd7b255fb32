/*
 * Keeps a set of lock names, saved under the world data's "scripts" part, so locks survive
 * restarts. Locking a name twice is the same as locking it once, and unlocking a name that is not
 * held does nothing. Handlers test names with hasLock; for example, "friend" is held while a
 * Friend script talks.
 */
package solvarel.sscary.common.data.server;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;

/**
 * Named locks a script holds while it runs, so another of its kind doesn't start.
 */
public class ScriptLockData extends PersistentWorldData {
    private final Set<String> locks = new HashSet<>();

    ScriptLockData(WorldData data) {
        super(data);
    }

    @Override
    public String getId() {
        return "scripts";
    }

    public void lock(String name) {
        locks.add(name);
    }

    public void unlock(String name) {
        locks.remove(name);
    }

    public boolean hasLock(String name) {
        return locks.contains(name);
    }

    @Override
    public void save(CompoundTag tag) {
        // The list's order follows HashSet iteration and means nothing.
        ListTag list = new ListTag();
        for (String lock : locks) {
            list.add(StringTag.valueOf(lock));
        }
        tag.put("locks", list);
    }

    @Override
    public void load(CompoundTag tag) {
        // Cleared first, so loading replaces the set instead of merging into it.
        locks.clear();
        ListTag list = tag.getList("locks", Tag.TAG_STRING);
        for (int i = 0; i < list.size(); i++) {
            locks.add(list.getString(i));
        }
    }
}
