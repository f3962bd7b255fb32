/*
 * Judges whether a message ends with a period, and removes a final period to break the rule.
 */
package solvarel.sscary.api.util.chat.playertypingstyle;

import solvarel.sscary.api.util.chat.DecomposedPlayerMessage;
import solvarel.sscary.api.util.chat.DecomposedPlayerMessage.CharacterType;
import solvarel.sscary.api.util.chat.DecomposedPlayerMessage.Token;

class PunctuationRule extends PlayerTypingRule {
	PunctuationRule() {
		super("Punctuation");
	}
	
	@Override
	RuleResult test(DecomposedPlayerMessage msg) {
		final Token lastToken = msg.tokens.getLast();
		// Other ending punctuation such as "?" or "!" leaves the score unchanged, while a
		// non-punctuation ending counts as not followed.
		if (lastToken.type() != CharacterType.PUNCTUATION) {
			return RuleResult.NOT_FOLLOWED;
		} else if (lastToken.contents().equals(".")) {
			return RuleResult.FOLLOWED;
		} else {
			return RuleResult.NOT_APPLICABLE;
		}
	}
	
	@Override
	String formatIncorrectly(String msg) {
		// The $ anchor limits removal to one period at the very end, so "ok..." becomes "ok..".
		return msg.replaceAll("\\.$", "");
	}
}
