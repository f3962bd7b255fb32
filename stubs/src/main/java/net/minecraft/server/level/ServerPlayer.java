// Stand-in for Minecraft 1.21.1: only what sscary calls (and what the stand-in host needs). Chat and packets reach
// the local player's client (Minecraft.getInstance()); what other players receive is kept in standInReceived and
// shown on the Display. A dead player respawns by itself 20 ticks later (PlayerList.respawn: a new object).
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.ChatVisiblity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import standin.Display;

public class ServerPlayer extends Player {
    /** Stand-in: what this player was sent when it is not the local player (payloads, packets, chat). */
    public final List<Object> standInReceived = new ArrayList<>();
    public final MinecraftServer server;
    public ServerGamePacketListenerImpl connection;
    private GameType gameType = GameType.SURVIVAL;
    private ChatVisiblity chatVisibility = ChatVisiblity.FULL;

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, level.getSharedSpawnPos(), 0, profile);
        this.server = server;
    }

    @Override public MinecraftServer getServer() { return server; }
    public ServerLevel serverLevel() { return (ServerLevel) level(); }
    @Override public boolean isSpectator() { return gameType == GameType.SPECTATOR; }
    @Override public boolean isCreative() { return gameType == GameType.CREATIVE; }
    public boolean acceptsChatMessages() { return chatVisibility == ChatVisiblity.FULL; }
    public void setChatVisibility(ChatVisiblity visibility) { chatVisibility = visibility; }
    /** Stand-in: this player plays at this JVM's client. */
    public boolean standInIsLocal() { return server.isSingleplayerOwner(getGameProfile()); }

    public boolean setGameMode(GameType mode) {
        if (mode == gameType) return false;
        gameType = mode;
        getAbilities().invulnerable = getAbilities().mayfly = mode == GameType.CREATIVE || mode == GameType.SPECTATOR;
        getAbilities().flying = mode == GameType.SPECTATOR || getAbilities().flying && getAbilities().mayfly;
        return true;
    }

    /** Stand-in: keeps and shows what a remote player was sent. */
    public void standInReceive(Object what, String shown) {
        standInReceived.add(what);
        Display.show("[to " + getGameProfile().getName() + "] " + shown);
    }

    public void sendSystemMessage(Component message) { sendSystemMessage(message, false); }

    public void sendSystemMessage(Component message, boolean overlay) {
        Minecraft mc = Minecraft.getInstance();
        if (chatVisibility == ChatVisiblity.HIDDEN && !overlay) return;
        if (!standInIsLocal() || mc == null || mc.player == null) standInReceive(message, (overlay ? "actionbar: " : "chat: ") + message.getString());
        else if (overlay) mc.gui.setOverlayMessage(message, false);
        else mc.gui.getChat().addMessage(message);
    }

    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(position(), serverLevel(), server.getProfilePermissions(getGameProfile()), getGameProfile().getName(), getDisplayName(), server, this);
    }

    public void teleportTo(ServerLevel newLevel, double x, double y, double z, float yRot, float xRot) {
        if (newLevel != level()) {
            serverLevel().standInForget(this);
            newLevel.addFreshEntity(this);
        }
        moveTo(x, y, z, yRot, xRot);
        setYHeadRot(yRot);
    }

    @Override
    public void die(DamageSource source) {
        super.die(source);
        if (dead) server.getPlayerList().broadcastSystemMessage(source.getLocalizedDeathMessage(this), false);
    }

    @Override
    protected void tickDeath() { if (++deathTime == 20) server.getPlayerList().respawn(this, false, RemovalReason.KILLED); }

    /** Takes over the old player's state: everything after leaving the End; after a death less. */
    public void restoreFrom(ServerPlayer old, boolean keepEverything) {
        if (keepEverything) {
            getInventory().replaceWith(old.getInventory());
            setHealth(old.getHealth());
            foodData = old.foodData;
            experienceLevel = old.experienceLevel;
            totalExperience = old.totalExperience;
            experienceProgress = old.experienceProgress;
        }
        setGameMode(old.gameType);
        chatVisibility = old.chatVisibility;
        copyAttachmentsFrom(old, registryAccess(), !keepEverything);
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putInt("playerGameType", gameType.ordinal());
        tag.putString("Dimension", level().dimension().location().toString());
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        setGameMode(GameType.values()[tag.getInt("playerGameType")]);
    }
}
