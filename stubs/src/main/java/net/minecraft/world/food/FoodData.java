// Stand-in for Minecraft 1.21.1: only what sscary calls (the values only; hunger is not simulated).
package net.minecraft.world.food;

public class FoodData {
    private int foodLevel = 20;
    private float saturationLevel = 5.0f, exhaustionLevel;

    public int getFoodLevel() { return foodLevel; }
    public void setFoodLevel(int level) { foodLevel = level; }
    public void setSaturation(float level) { saturationLevel = level; }
    public void setExhaustion(float level) { exhaustionLevel = level; }
}
