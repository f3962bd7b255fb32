/*
 * Holds one player's mod state and writes it to and reads it from NBT through serializeNBT and
 * deserializeNBT. Other code changes the public fields directly. The cosmetic is stored twice.
 * cosmeticType is what gets saved and synced. cosmetic is a per-player object that getCosmetic
 * builds lazily from that type, and it is dropped whenever the type changes or the data is
 * reloaded.
 */
package solvarel.sscary.common.data.entity.player;

import solvarel.sscary.api.registry.CustomRegistries;
import solvarel.sscary.api.util.EnumGender;
import solvarel.sscary.api.util.chat.playertypingstyle.PlayerTypingTracker;
import solvarel.sscary.common.cosmetics.BaseParticleCosmetic;
import solvarel.sscary.common.cosmetics.CosmeticType;
import solvarel.sscary.common.network.CosmeticSyncPacket;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.attachment.IAttachmentHolder;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * What the mod keeps about a player (SScaryDataAttachments.PLAYER), saved with them and kept
 * across deaths.
 */
public class PlayerData implements INBTSerializable<CompoundTag> {
    public final PlayerTypingTracker typingStyle = new PlayerTypingTracker();
    public EnumGender gender = EnumGender.OTHER;
    
    public int calculationScore = 0;
    public int calculationGrade = 0;
    public int calculationImpossibleQuestionCounter = 0;
    
    public int discordPings = 0;
    public boolean hasBeenThreatenedByPlayerKiller = false;
    
    private CosmeticType cosmeticType;
    private BaseParticleCosmetic cosmetic;
    private final Player player;
    
    /**
     * The holder is cast to Player, so this data can only sit on players; any other holder throws
     * ClassCastException.
     */
    public PlayerData(IAttachmentHolder holder) {
        this.player = (Player) holder;
    }
    
    /** The score a player needs in their grade to move on to the next one. */
    public int getScoreForGraduation() {
        // Example: grade 0 needs a score of 3, and grade 2 needs a score of 5.
        return 3 + calculationGrade;
    }
    
    /** Sets or (null) clears the cosmetic; the server tells the wearer and those tracking them. */
    public void setCosmetic(CosmeticType type) {
        this.cosmeticType = type;
        // Dropping the built object makes the next getCosmetic call build one for the new type.
        this.cosmetic = null;
        
        // Only the server sends the sync packet; on the client this only changes local state.
        if (player instanceof ServerPlayer serverPlayer) {
            // In the packet, -1 means no cosmetic; otherwise the value is the registry's numeric
            // id for the type.
            int id = type == null ? -1 : CustomRegistries.COSMETIC_REGISTRY.getId(type);
            PacketDistributor.sendToPlayersTrackingEntityAndSelf(serverPlayer, new CosmeticSyncPacket(serverPlayer.getId(), id));
        }
    }
    
    /** The cosmetic built for this player, or null. */
    public BaseParticleCosmetic getCosmetic() {
        if (cosmeticType == null) return null;
        // Built at most once per type and cached until setCosmetic or deserializeNBT clears it.
        if (cosmetic == null) cosmetic = cosmeticType.constructor.apply(player);
        return cosmetic;
    }
    
    @Override
    public CompoundTag serializeNBT(HolderLookup.Provider provider) {
        CompoundTag tag = new CompoundTag();
        tag.put("typingStyle", typingStyle.writeToNBT());
        tag.putString("gender", gender.name());
        tag.putInt("calculationScore", calculationScore);
        tag.putInt("calculationGrade", calculationGrade);
        tag.putInt("calculationImpossibleQuestionCounter", calculationImpossibleQuestionCounter);
        tag.putInt("discordPings", discordPings);
        tag.putBoolean("hasBeenThreatenedByPlayerKiller", hasBeenThreatenedByPlayerKiller);
        if (cosmeticType != null) {
            ResourceLocation key = CustomRegistries.COSMETIC_REGISTRY.getKey(cosmeticType);
            // A type that has no registry key is not written, so it is gone after a reload.
            if (key != null) tag.putString("cosmetic", key.toString());
        }
        return tag;
    }
    
    @Override
    public void deserializeNBT(HolderLookup.Provider provider, CompoundTag tag) {
        typingStyle.readFromNBT(tag.getCompound("typingStyle"));
        // The stored text must be the name of an EnumGender constant; otherwise valueOf throws
        // IllegalArgumentException, and it also throws when the key is absent.
        gender = EnumGender.valueOf(tag.getString("gender"));
        calculationScore = tag.getInt("calculationScore");
        calculationGrade = tag.getInt("calculationGrade");
        calculationImpossibleQuestionCounter = tag.getInt("calculationImpossibleQuestionCounter");
        discordPings = tag.getInt("discordPings");
        hasBeenThreatenedByPlayerKiller = tag.getBoolean("hasBeenThreatenedByPlayerKiller");
        
        // Reset first, so a tag without a "cosmetic" key clears any earlier cosmetic instead of
        // keeping it.
        cosmeticType = null;
        cosmetic = null;
        if (tag.contains("cosmetic")) {
            ResourceLocation key = ResourceLocation.tryParse(tag.getString("cosmetic"));
            // An unparsable key leaves the player with no cosmetic.
            if (key != null) cosmeticType = CustomRegistries.COSMETIC_REGISTRY.get(key);
        }
    }
}
