// Stand-in: only what sscary calls.
package net.minecraft.world.food;

/**
 * Saturation and exhaustion are ignored in this stub.
 */
public class FoodData {
	private int foodLevel = 20;

	public int getFoodLevel() { return foodLevel; }
	public void setFoodLevel(int level) { foodLevel = level; }
	public void setSaturation(float level) {}
	public void setExhaustion(float level) {}
}
