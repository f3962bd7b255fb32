package solvarel.sscary.common.data.client;

/**
 * A colour laid over the screen for a number of client ticks.
 */
public class ColorOverlayData {
    public final float red;
    public final float green;
    public final float blue;
    public final float alpha;
    private int timeLeft;
    
    public ColorOverlayData(float red, float green, float blue, float alpha, int time) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
        this.timeLeft = time;
    }
    
    public void tick() {
        timeLeft--;
    }
    
    /** Whether the overlay stays on; overridden by overlays that end early. */
    public boolean shouldContinue() {
        return timeLeft > 0;
    }
    
    /** The colour as 0xAARRGGBB. */
    public int getColor() {
        return (int) (alpha * 255) << 24 | (int) (red * 255) << 16 | (int) (green * 255) << 8 | (int) (blue * 255);
    }
}
