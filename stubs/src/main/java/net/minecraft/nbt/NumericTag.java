// Stand-in for Minecraft 1.21.1: only what sscary calls.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
    private final Number value;
    private final String suffix;

    protected NumericTag(Number value, String suffix) {
        this.value = value;
        this.suffix = suffix;
    }

    public byte getAsByte() { return value.byteValue(); }
    public int getAsInt() { return value.intValue(); }
    public long getAsLong() { return value.longValue(); }
    public float getAsFloat() { return value.floatValue(); }
    public double getAsDouble() { return value.doubleValue(); }

    @Override public Tag copy() { return this; }
    @Override public String toString() { return value + suffix; }
    @Override public boolean equals(Object o) { return o instanceof NumericTag n && n.getId() == getId() && n.value.equals(value); }
    @Override public int hashCode() { return value.hashCode(); }
}
