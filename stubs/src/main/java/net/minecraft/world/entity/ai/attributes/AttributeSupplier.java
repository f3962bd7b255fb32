// Stand-in: only what sscary calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.*;

/**
 * Values sit in one plain public map, with no modifiers, unlike Minecraft's attribute instances.
 */
public class AttributeSupplier {
	public final Map<Holder<Attribute>, Double> standInValues = new HashMap<>();

	public static class Builder {
		private final AttributeSupplier supplier = new AttributeSupplier();

		public Builder add(Holder<Attribute> attribute) { return add(attribute, attribute.value().getDefaultValue()); }

		public Builder add(Holder<Attribute> attribute, double value) {
			supplier.standInValues.put(attribute, value);
			return this;
		}

		public AttributeSupplier build() { return supplier; }
	}
}
