/*
 * Answers whether a word is a contraction, with or without its apostrophe, by lowercasing it and
 * checking one of two fixed sets.
 */
package solvarel.sscary.api.util.chat;

import java.util.Locale;
import java.util.Set;

public class Dictionary {
	// Common English contractions
	private static final Set<String> CONTRACTIONS = Set.of(
			"i'm", "i've", "i'll", "i'd", "you're", "you've", "you'll", "you'd", "he's", "he'll", "he'd", "she's", "she'll", "she'd",
			"it's", "it'll", "we're", "we've", "we'll", "we'd", "they're", "they've", "they'll", "they'd", "that's", "that'll",
			"there's", "here's", "what's", "where's", "who's", "how's", "let's", "don't", "doesn't", "didn't", "can't", "couldn't",
			"won't", "wouldn't", "shouldn't", "isn't", "aren't", "wasn't", "weren't", "haven't", "hasn't", "hadn't", "mustn't", "ain't"
	);
	// The same without the apostrophe, leaving out those that are words of their own (its, were, well, ill, ...)
	private static final Set<String> CONTRACTIONS_WITHOUT_APOSTROPHE = Set.of(
			"im", "ive", "youre", "youve", "youll", "youd", "hes", "itll", "weve", "theyre", "theyve", "theyll", "theyd", "thats",
			"thatll", "theres", "heres", "whats", "wheres", "whos", "hows", "dont", "doesnt", "didnt", "cant", "couldnt",
			"wont", "wouldnt", "shouldnt", "isnt", "arent", "wasnt", "werent", "havent", "hasnt", "hadnt", "mustnt", "aint"
	);

	public static boolean isContractionWithApostrophe(String word) {
		// Locale.ROOT keeps the lowercasing the same whatever the default locale, so "DON'T"
		// matches. The word must be a bare token using the plain ASCII apostrophe: "don't!" or "
		// don't" do not match, and a null word throws.
		return CONTRACTIONS.contains(word.toLowerCase(Locale.ROOT));
	}

	public static boolean isContractionWithoutApostrophe(String word) {
		// Example: "Youre" and "DONT" match, while "its" and "were" do not, since they are left
		// out of this set.
		return CONTRACTIONS_WITHOUT_APOSTROPHE.contains(word.toLowerCase(Locale.ROOT));
	}
}
