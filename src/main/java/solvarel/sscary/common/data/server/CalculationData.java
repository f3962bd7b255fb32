/*
 * Keeps two per-player queues for world data, both keyed by player UUID: a map of pending grade
 * results (correct or not) and a set of players with a pending kill. Callers add entries, check
 * for them and remove them once they have been applied; the kill queue is checked and cleared in a
 * single call. save writes each queue as an NBT list only when it is non-empty, and load reads
 * both back.
 */
package solvarel.sscary.common.data.server;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.Tag;

public class CalculationData extends PersistentWorldData {
    // pending per-player results that are stored until they are applied

    private final HashMap<UUID, Boolean> pendingGradeChanges;
    public void addPendingPlayerGradeChange(UUID playerID, boolean correct) {
        // put replaces any earlier result, so only the latest grade for a player is kept.
        pendingGradeChanges.put(playerID, correct);
    }
    public boolean hasPendingPlayerGradeChange(UUID playerID) {
        return pendingGradeChanges.containsKey(playerID);
    }
    /// Throws if the player has no pending grade change
    public boolean getPendingPlayerGrade(UUID playerID) {
        if (!pendingGradeChanges.containsKey(playerID)) throw new IllegalStateException("This player does not have a pending grade change!");
        return pendingGradeChanges.get(playerID);
    }
    public void removePendingPlayerScore(UUID playerID) {
        pendingGradeChanges.remove(playerID);
    }

    private final HashSet<UUID> pendingCalculationKills;
    public void addPendingPlayerKill(UUID playerID) {
        pendingCalculationKills.add(playerID);
    }
    /**
     * remove returns true only if the player was queued, so each kill is consumed once, and
     * repeated adds before that collapse into one entry.
     */
    public boolean checkAndRemovePendingPlayerKill(UUID playerID) {
        return pendingCalculationKills.remove(playerID);
    }

    CalculationData(WorldData data) {
        super(data);
        pendingGradeChanges = new HashMap<>();
        pendingCalculationKills = new HashSet<>();
    }

    @Override
    public String getId() {
        return "calculation";
    }

    @Override
    public void save(CompoundTag tag) {
        // An empty queue leaves its key absent, which load handles because getList returns an
        // empty list for a missing key.
        if (!pendingGradeChanges.isEmpty()) {
            ListTag list = new ListTag();
            for (Map.Entry<UUID, Boolean> gradeChange : pendingGradeChanges.entrySet()) {
                CompoundTag gradeTag = new CompoundTag();
                gradeTag.putUUID("player", gradeChange.getKey());
                gradeTag.putBoolean("correct", gradeChange.getValue());
                list.add(gradeTag);
            }
            tag.put("gradeChanges", list);
        }
        if (!pendingCalculationKills.isEmpty()) {
            ListTag list = new ListTag();
            for (UUID player : pendingCalculationKills) {
                // createUUID stores the UUID as an int array tag, which is why load asks for
                // TAG_INT_ARRAY elements.
                list.add(NbtUtils.createUUID(player));
            }
            tag.put("killQueue", list);
        }
    }

    @Override
    public void load(CompoundTag tag) {
        // The element type must match what save wrote; if it does not match, getList returns an
        // empty list.
        ListTag list = tag.getList("gradeChanges", Tag.TAG_COMPOUND);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag gradeTag = list.getCompound(i);
            addPendingPlayerGradeChange(gradeTag.getUUID("player"), gradeTag.getBoolean("correct"));
        }

        list = tag.getList("killQueue", Tag.TAG_INT_ARRAY);
        for (Tag nbtArray : list) {
            // Neither collection is cleared first, so entries already present stay alongside the
            // loaded ones.
            pendingCalculationKills.add(NbtUtils.loadUUID(nbtArray));
        }
    }
}
