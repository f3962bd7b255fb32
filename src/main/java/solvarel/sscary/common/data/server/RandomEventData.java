/*
 * Holds a cooldown counter for random events: pauseEvents sets it to 1200, callers decrement it,
 * and hasCooldown stays true while it is above zero. The value is saved and loaded as an int.
 */
package solvarel.sscary.common.data.server;

import net.minecraft.nbt.CompoundTag;

public class RandomEventData extends PersistentWorldData {

    private int cooldownTime = 0;


    RandomEventData(WorldData data) {
        super(data);
    }

    @Override
    public String getId() {
        return "random_events";
    }

    public void pauseEvents() {
        cooldownTime = 1200;
    }
    public boolean hasCooldown() {
        return cooldownTime > 0;
    }
    public void decrementCooldown() {
        cooldownTime--;
    }

    @Override
    public void save(CompoundTag tag) {
        tag.putInt("cooldown", cooldownTime);
    }

    @Override
    public void load(CompoundTag tag) {
        cooldownTime = tag.getInt("cooldown");
    }
}
