/*
 * Judges whether a player writes contractions with an apostrophe: a word, a lone apostrophe and a
 * word that together form a known contraction count as followed, while an apostrophe-less
 * contraction counts as not followed. The formatIncorrectly method strips every apostrophe.
 */
package solvarel.sscary.api.util.chat.playertypingstyle;

import solvarel.sscary.api.util.chat.DecomposedPlayerMessage;
import solvarel.sscary.api.util.chat.DecomposedPlayerMessage.CharacterType;
import solvarel.sscary.api.util.chat.DecomposedPlayerMessage.Token;
import solvarel.sscary.api.util.chat.Dictionary;

class ApostropheRule extends PlayerTypingRule {
	ApostropheRule() {
		super("Apostrophe");
	}
	
	@Override
	RuleResult test(DecomposedPlayerMessage msg) {
		// Starts at 1 and stops before the last token so both neighbours exist; e.g. tokens don,
		// ', t join into "don't".
		for (int i = 1; i < msg.tokens.size() - 1; i++) {
			Token token = msg.tokens.get(i);
			if (token.type() == CharacterType.PUNCTUATION && token.contents().equals("'")) {
				final Token prevToken = msg.tokens.get(i - 1);
				final Token nextToken = msg.tokens.get(i + 1);
				if (prevToken.type() == CharacterType.WORD && nextToken.type() == CharacterType.WORD) {
					String combinedContraction = prevToken.contents() + "'" + nextToken.contents();
					if (Dictionary.isContractionWithApostrophe(combinedContraction)) {
						return RuleResult.FOLLOWED;
					}
				}
			}
		}
		
		// Reached only when no apostrophe contraction was found, so one correct use outweighs any
		// apostrophe-less one.
		for (Token token : msg.tokens) {
			if (token.type() == CharacterType.WORD && Dictionary.isContractionWithoutApostrophe(token.contents())) {
				return RuleResult.NOT_FOLLOWED;
			}
		}
		
		return RuleResult.NOT_APPLICABLE;
	}
	
	@Override
	String formatIncorrectly(String msg) {
		return msg.replace("'", "");
	}
}
