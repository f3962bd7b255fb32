// Stand-in: only what sscary calls.
package net.neoforged.neoforge.attachment;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.common.util.*;
import net.neoforged.neoforge.registries.*;

public abstract class AttachmentHolder implements IAttachmentHolder {
	public static final String ATTACHMENTS_NBT_KEY = "neoforge:attachments";
	Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	public <T> T getData(AttachmentType<T> type) { return (T) attachments.computeIfAbsent(type, t -> type.defaultValue.apply(this)); }
	public <T> T getData(Supplier<AttachmentType<T>> type) { return getData(type.get()); }
	protected final CompoundTag serializeAttachments(HolderLookup.Provider provider) { return serializeAttachments(provider, false); }
	private CompoundTag serializeAttachments(HolderLookup.Provider provider, boolean copyOnDeathOnly) {
		CompoundTag tag = new CompoundTag();
		attachments.forEach((type, value) -> {
			if (!copyOnDeathOnly || type.copyOnDeath) tag.put(NeoForgeRegistries.ATTACHMENT_TYPES.getKey(type).toString(), ((INBTSerializable<?>) value).serializeNBT(provider));
		});
		return tag;
	}
	protected final void deserializeAttachments(HolderLookup.Provider provider, CompoundTag tag) {
		for (String key : tag.getAllKeys()) {
			// Every key is read as an attachment here, where NeoForge logs and skips unknown or
			// non-serializable ones.
			AttachmentType<?> type = NeoForgeRegistries.ATTACHMENT_TYPES.get(ResourceLocation.parse(key));
			Object value = type.defaultValue.apply(this);
			((INBTSerializable) value).deserializeNBT(provider, tag.get(key));
			attachments.put(type, value);
		}
	}
	public final void copyAttachmentsFrom(AttachmentHolder from, HolderLookup.Provider provider, boolean isDeath) { deserializeAttachments(provider, from.serializeAttachments(provider, isDeath)); }
}
