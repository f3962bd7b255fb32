/*
 * Base for a named piece of world data that holds its owning WorldData and supplies an id plus NBT
 * save and load.
 */
package solvarel.sscary.common.data.server;

import net.minecraft.nbt.CompoundTag;

public abstract class PersistentWorldData {
    protected final WorldData mainData;

    PersistentWorldData(WorldData data) {
        mainData = data;
    }

    public abstract String getId();
    public abstract void save(CompoundTag tag);
    public abstract void load(CompoundTag tag);

}
