// Stand-in for Minecraft 1.21.1: only what sscary calls.
package net.minecraft.network.chat;

import java.util.EnumSet;
import java.util.Set;
import net.minecraft.ChatFormatting;

/** Stand-in: a colour and the set of set formats (bold, italic, underline, strikethrough, obfuscated). */
public final class Style {
    public static final Style EMPTY = new Style(null, EnumSet.noneOf(ChatFormatting.class));
    private final TextColor color;
    private final Set<ChatFormatting> formats;

    private Style(TextColor color, Set<ChatFormatting> formats) {
        this.color = color;
        this.formats = formats;
    }

    public TextColor getColor() { return color; }
    public Set<ChatFormatting> getFormats() { return EnumSet.copyOf(formats); }

    public Style withColor(TextColor color) { return new Style(color, formats); }

    public Style applyFormat(ChatFormatting format) {
        if (format == ChatFormatting.RESET) return EMPTY;
        if (format.isColor()) return withColor(TextColor.fromLegacyFormat(format));
        Set<ChatFormatting> set = EnumSet.copyOf(formats);
        set.add(format);
        return new Style(color, set);
    }

    public Style applyFormats(ChatFormatting... formats) {
        Style style = this;
        for (ChatFormatting f : formats) style = style.applyFormat(f);
        return style;
    }

    @Override public boolean equals(Object o) { return o instanceof Style s && s.formats.equals(formats) && java.util.Objects.equals(s.color, color); }
    @Override public int hashCode() { return formats.hashCode() * 31 + (color == null ? 0 : color.hashCode()); }
}
