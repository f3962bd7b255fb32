/*
 * Keeps two story flags for the world, saved under "progression": whether the world has been
 * angered and whether Corrupted's ping message has been said. This class sets each flag only to
 * true; load is the only place either flag is assigned from stored data. startAnger also pauses
 * the random events through the owning world data.
 */
package solvarel.sscary.common.data.server;

import solvarel.sscary.SScary;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;

public class ProgressionData extends PersistentWorldData {
    private boolean angered = false;
    private boolean corruptedSaidPingMessage = false;

    ProgressionData(WorldData data) {
        super(data);
    }

    @Override
    public String getId() {
        return "progression";
    }

    /** Random events only happen once the world has been angered. */
    public boolean hasBeenAngered() {
        return angered;
    }

    public void startAnger(MinecraftServer server) {
        // Later calls return at once, so the events are paused only when the anger first begins.
        if (angered) return;
        angered = true;
        // give the players a moment before the first event
        mainData.randomEvents.pauseEvents();
        SScary.LOGGER.info("The world has been angered");
    }

    public boolean hasCorruptedSaidPingMessage() {
        return corruptedSaidPingMessage;
    }

    public void corruptedPing() {
        corruptedSaidPingMessage = true;
    }

    @Override
    public void save(CompoundTag tag) {
        tag.putBoolean("angered", angered);
        // The save key "corruptedPing" differs from the field name; load must read the same key.
        tag.putBoolean("corruptedPing", corruptedSaidPingMessage);
    }

    @Override
    public void load(CompoundTag tag) {
        angered = tag.getBoolean("angered");
        corruptedSaidPingMessage = tag.getBoolean("corruptedPing");
    }
}
