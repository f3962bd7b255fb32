/*
 * Checks whether the first token is a word starting with an uppercase letter, and lowercases the
 * message's first character to break the rule.
 */
package solvarel.sscary.api.util.chat.playertypingstyle;

import solvarel.sscary.api.util.chat.DecomposedPlayerMessage;
import solvarel.sscary.api.util.chat.DecomposedPlayerMessage.CharacterType;
import solvarel.sscary.api.util.chat.DecomposedPlayerMessage.Token;

class CapitalizeFirstLetterRule extends PlayerTypingRule {
	CapitalizeFirstLetterRule() {
		super("CapitalizeFirstLetter");
	}
	
	@Override
	RuleResult test(DecomposedPlayerMessage msg) {
		Token firstToken = msg.tokens.getFirst();
		if (firstToken.type() == CharacterType.WORD) {
			char firstLetter = firstToken.contents().charAt(0);
			// A word token starting with a non-letter, such as a digit, falls through to
			// NOT_APPLICABLE and leaves the score alone.
			if (Character.isLetter(firstLetter)) {
				if (Character.isUpperCase(firstLetter)) {
					return RuleResult.FOLLOWED;
				} else {
					return RuleResult.NOT_FOLLOWED;
				}
			}
		}
		return RuleResult.NOT_APPLICABLE;
	}
	
	@Override
	String formatIncorrectly(String msg) {
		return Character.toLowerCase(msg.charAt(0)) + msg.substring(1);
	}
}
