// Stand-in: only what sscary calls.
package com.mojang.brigadier;

public record StringReader(String readUnquotedString) {}
