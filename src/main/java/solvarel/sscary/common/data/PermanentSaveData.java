/*
 * Keeps one boolean flag in a compressed NBT file in the mod's folder under the game directory, so
 * the flag outlasts any one world and survives restarts. getOrCreateInstance builds the shared
 * instance and reads the file. Callers change the flag with the setter and must then call
 * saveChanges, because nothing else writes the file. Read and write failures are only logged, so a
 * failed load leaves the flag at false.
 */
package solvarel.sscary.common.data;

import solvarel.sscary.SScary;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtAccounter;
import net.minecraft.nbt.NbtIo;
import net.neoforged.fml.loading.FMLPaths;

/**
 * Data kept in the game directory, across worlds and restarts.
 */
public class PermanentSaveData {
    private static PermanentSaveData instance;
    
    private final Path file;
    private boolean corruptedRemembered;
    
    private PermanentSaveData(Path file) {
        this.file = file;
    }
    
    public static PermanentSaveData getOrCreateInstance() {
        Path file = FMLPaths.GAMEDIR.get().resolve(SScary.MODID).resolve("permanent.dat");
        // The instance is rebuilt when the resolved path differs from the cached one; a rebuild
        // rereads the file and drops any unsaved change.
        if(instance == null || !instance.file.equals(file)) {
            instance = new PermanentSaveData(file);
            instance.load();
        }
        return instance;
    }
    
    public boolean isCorruptedRemembered() {
        return corruptedRemembered;
    }
    
    public void setCorruptedRemembered(boolean corruptedRemembered) {
        this.corruptedRemembered = corruptedRemembered;
    }
    
    private void load() {
        // A missing file is not an error; the flag keeps its default, false.
        if(!Files.exists(file)) return;
        
        try {
            CompoundTag tag = NbtIo.readCompressed(file, NbtAccounter.unlimitedHeap());
            // getBoolean yields false when the key is absent.
            corruptedRemembered = tag.getBoolean("corruptedRemembered");
        }
        catch(IOException e) {
            SScary.LOGGER.error("Failed to read permanent save data", e);
        }
    }
    
    public void saveChanges() {
        CompoundTag tag = new CompoundTag();
        tag.putBoolean("corruptedRemembered", corruptedRemembered);
        
        try {
            // Creates the mod folder on the first save, since the write needs its parent
            // directory.
            Files.createDirectories(file.getParent());
            NbtIo.writeCompressed(tag, file);
        }
        catch(IOException e) {
            SScary.LOGGER.error("Failed to save permanent save data", e);
        }
    }
}
