// Stand-in for Minecraft 1.21.1: only what sscary calls.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.contents.PlainTextContents;
import net.minecraft.network.chat.contents.TranslatableContents;

public interface Component {
    Style getStyle();
    ComponentContents getContents();
    List<Component> getSiblings();

    /** The plain text: this component's (translated) text, then its siblings'. */
    default String getString() {
        StringBuilder sb = new StringBuilder(switch (getContents()) {
            case PlainTextContents p -> p.text();
            case TranslatableContents t -> t.resolve();
            default -> "";
        });
        for (Component sibling : getSiblings()) sb.append(sibling.getString());
        return sb.toString();
    }

    default MutableComponent copy() {
        return new MutableComponent(getContents(), new ArrayList<>(getSiblings()), getStyle());
    }

    static MutableComponent empty() { return literal(""); }

    static MutableComponent literal(String text) {
        return new MutableComponent(PlainTextContents.create(text), new ArrayList<>(), Style.EMPTY);
    }

    static MutableComponent translatable(String key, Object... args) {
        return new MutableComponent(new TranslatableContents(key, null, args), new ArrayList<>(), Style.EMPTY);
    }
}
