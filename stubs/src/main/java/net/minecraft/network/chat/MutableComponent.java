// Stand-in: only what sscary calls.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.*;

/**
 * Without an equals method components compare by identity, while Minecraft compares contents,
 * style and siblings.
 */
public class MutableComponent implements Component {
	private final Object contents;
	private final List<Component> siblings;
	private Style style;

	MutableComponent(Object contents, List<Component> siblings, Style style) {
		this.contents = contents;
		this.siblings = siblings;
		this.style = style;
	}

	@Override public Style getStyle() { return style; }
	@Override public Object getContents() { return contents; }
	@Override public List<Component> getSiblings() { return siblings; }

	public MutableComponent append(String text) { return append(Component.literal(text)); }

	public MutableComponent append(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	public MutableComponent withStyle(ChatFormatting... formats) {
		style = style.applyFormats(formats);
		return this;
	}

	@Override public String toString() { return getString(); }
}
