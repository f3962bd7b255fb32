package solvarel.sscary.common.registry;

import solvarel.sscary.SScary;
import solvarel.sscary.common.data.entity.player.PlayerData;

import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class SScaryDataAttachments {
    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, SScary.MODID);

    // kept across deaths: scores, gender, typing style and cosmetics belong to the player, not to one life
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<PlayerData>> PLAYER = ATTACHMENT_TYPES.register("player",
            () -> AttachmentType.serializable(PlayerData::new).copyOnDeath().build());
}
