package solvarel.sscary.common.data.client;

/**
 * What the client keeps while in a world: the synced scripts and the visual state the server's
 * packets set. Cleared when the player leaves the world.
 */
public class ClientData {
    private static ClientData instance = new ClientData();
    
    public final ClientScriptsData scripts = new ClientScriptsData();
    
    /** A colour over the screen, or null. */
    public ColorOverlayData colorOverlay;
    /** Client ticks of screen static left. */
    public int staticTicks = 0;
    public boolean darkWorld = false;
    public boolean wackyColors = false;
    public boolean visageActive = false;
    
    private boolean fakeMoonPhaseEnabled = false;
    private int fakeMoonPhase = 0;
    
    public static ClientData get() {
        return instance;
    }
    
    /** Leaves the world: the scripts end and everything goes back to normal. */
    public static void reset() {
        instance.scripts.clear();
        instance = new ClientData();
    }
    
    public void tick() {
        scripts.tick();
        
        if (colorOverlay != null) {
            colorOverlay.tick();
            if (!colorOverlay.shouldContinue()) colorOverlay = null;
        }
        if (staticTicks > 0) staticTicks--;
    }
    
    /** The sky shows this moon phase (any int; taken modulo the eight phases). */
    public void setFakeMoonPhase(int phase) {
        fakeMoonPhaseEnabled = true;
        fakeMoonPhase = Math.floorMod(phase, 8);
    }
    
    public void disableFakeMoonPhase() {
        fakeMoonPhaseEnabled = false;
    }
    
    public boolean hasFakeMoonPhase() {
        return fakeMoonPhaseEnabled;
    }
    
    public int getFakeMoonPhase() {
        return fakeMoonPhase;
    }
}
