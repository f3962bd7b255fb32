// Stand-in: only what sscary calls.
package net.minecraft.network.chat;

import java.util.*;

public interface Component {
	Style getStyle();
	Object getContents();
	List<Component> getSiblings();

	default String getString() {
		StringBuilder sb = new StringBuilder(getContents().toString());
		for (Component sibling : getSiblings()) sb.append(sibling.getString());
		return sb.toString();
	}

	default MutableComponent copy() { return new MutableComponent(getContents(), new ArrayList<>(getSiblings()), getStyle()); }

	static MutableComponent empty() { return literal(""); }
	static MutableComponent literal(String text) { return new MutableComponent(text, new ArrayList<>(), Style.EMPTY); }

	static MutableComponent translatable(String key, Object... args) {
		return new MutableComponent(new TranslatableContents(key, args), new ArrayList<>(), Style.EMPTY);
	}
}
