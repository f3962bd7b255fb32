/*
 * Four rarity tiers, each holding a float weight; the four weights add up to 1.0.
 */
package solvarel.sscary.common.randomevent;

public enum EnumEventRarity {
    COMMON(0.74f),
    UNCOMMON(0.2f),
    RARE(0.05f),
    EXTRA_RARE(0.01f);

    public final float weight;

    EnumEventRarity(float weight) {
        this.weight = weight;
    }
}
