// Stand-in: only what sscary calls.
package net.neoforged.neoforge.attachment;

import java.util.function.*;
import net.neoforged.neoforge.common.util.*;

public final class AttachmentType<T> {
	final Function<IAttachmentHolder, T> defaultValue;
	boolean copyOnDeath;
	private AttachmentType(Function<IAttachmentHolder, T> defaultValue) { this.defaultValue = defaultValue; }
	/**
	 * Keeps no serializer here; NeoForge's builder attaches one for the value type.
	 */
	public static <S extends INBTSerializable<?>> Builder<S> serializable(Function<IAttachmentHolder, S> defaultValueSupplier) { return new Builder<>(defaultValueSupplier); }
	public static class Builder<T> {
		AttachmentType<T> type;
		private Builder(Function<IAttachmentHolder, T> defaultValue) { type = new AttachmentType<>(defaultValue); }
		public Builder<T> copyOnDeath() {
			type.copyOnDeath = true;
			return this;
		}
		public AttachmentType<T> build() { return type; }
	}
}
