// Stand-in: only what sscary calls.
package com.mojang.brigadier.suggestion;

import java.util.concurrent.*;

/**
 * suggest drops its text and buildFuture gives null; Brigadier collects the texts into
 * Suggestions.
 */
public class SuggestionsBuilder {
	public SuggestionsBuilder suggest(String text) { return this; }
	public CompletableFuture<Object> buildFuture() { return CompletableFuture.completedFuture(null); }
}
