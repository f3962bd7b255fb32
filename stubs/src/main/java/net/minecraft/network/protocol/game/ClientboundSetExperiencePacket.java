// Stand-in for Minecraft 1.21.1: only what sscary calls.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public class ClientboundSetExperiencePacket implements Packet<ClientGamePacketListener> {
    private final float experienceProgress;
    private final int totalExperience;
    private final int experienceLevel;

    public ClientboundSetExperiencePacket(float experienceProgress, int totalExperience, int experienceLevel) {
        this.experienceProgress = experienceProgress;
        this.totalExperience = totalExperience;
        this.experienceLevel = experienceLevel;
    }

    public float getExperienceProgress() { return experienceProgress; }
    public int getTotalExperience() { return totalExperience; }
    public int getExperienceLevel() { return experienceLevel; }

    @Override public void handle(ClientGamePacketListener handler) { handler.handleSetExperience(this); }
    @Override public String toString() { return "experience level " + experienceLevel + " (" + totalExperience + " total)"; }
}
