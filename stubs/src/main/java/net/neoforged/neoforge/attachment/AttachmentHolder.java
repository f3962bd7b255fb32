// Stand-in: only what sscary calls.
package net.neoforged.neoforge.attachment;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.common.util.*;
import net.neoforged.neoforge.registries.*;

public abstract class AttachmentHolder implements IAttachmentHolder {
	public static final String ATTACHMENTS_NBT_KEY = "neoforge:attachments";
	private final Map<AttachmentType<?>, Object> attachments = new IdentityHashMap<>();

	@Override
	public boolean hasData(AttachmentType<?> type) { return attachments.containsKey(type); }

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getData(AttachmentType<T> type) {
		return (T) attachments.computeIfAbsent(type, t -> type.defaultValue.get());
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T setData(AttachmentType<T> type, T data) { return (T) attachments.put(type, data); }

	protected final CompoundTag serializeAttachments(HolderLookup.Provider provider) {
		CompoundTag tag = write(provider, false);
		return tag.isEmpty() ? null : tag;
	}

	private CompoundTag write(HolderLookup.Provider provider, boolean copyOnDeathOnly) {
		CompoundTag tag = new CompoundTag();
		attachments.forEach((type, value) -> {
			ResourceLocation id = NeoForgeRegistries.ATTACHMENT_TYPES.getKey(type);
			if (id != null && (!copyOnDeathOnly || type.copyOnDeath)) tag.put(id.toString(), ((INBTSerializable<?>) value).serializeNBT(provider));
		});
		return tag;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	protected final void deserializeAttachments(HolderLookup.Provider provider, CompoundTag tag) {
		for (String key : tag.getAllKeys()) {
			AttachmentType<?> type = NeoForgeRegistries.ATTACHMENT_TYPES.get(ResourceLocation.parse(key));
			if (type == null) continue;
			Object value = type.defaultValue.get();
			((INBTSerializable) value).deserializeNBT(provider, tag.get(key));
			attachments.put(type, value);
		}
	}

	public final void copyAttachmentsFrom(AttachmentHolder from, HolderLookup.Provider provider, boolean isDeath) {
		deserializeAttachments(provider, from.write(provider, isDeath));
	}
}
