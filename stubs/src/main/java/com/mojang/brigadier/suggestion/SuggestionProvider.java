// Stand-in: only what sscary calls.
package com.mojang.brigadier.suggestion;

import com.mojang.brigadier.context.*;
import java.util.concurrent.*;

public interface SuggestionProvider<S> {
	/**
	 * Any future type here; Brigadier's returns a future of Suggestions.
	 */
	CompletableFuture<?> getSuggestions(CommandContext<S> context, SuggestionsBuilder builder);
}
