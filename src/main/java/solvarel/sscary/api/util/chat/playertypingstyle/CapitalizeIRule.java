package solvarel.sscary.api.util.chat.playertypingstyle;

import solvarel.sscary.api.util.chat.DecomposedPlayerMessage;
import solvarel.sscary.api.util.chat.DecomposedPlayerMessage.CharacterType;
import solvarel.sscary.api.util.chat.DecomposedPlayerMessage.Token;

class CapitalizeIRule extends PlayerTypingRule {
	CapitalizeIRule() {
		super("CapitalizeI");
	}
	
	@Override
	RuleResult test(DecomposedPlayerMessage msg) {
		// Index 0 is skipped, so a leading "I" says nothing about this rule.
		for (int i = 1; i < msg.tokens.size(); i++) {
			Token token = msg.tokens.get(i);
			if (token.type() == CharacterType.WORD) {
				String word = token.contents().replace("'", "").toLowerCase();
				if (word.equals("i") || word.equals("id") || word.equals("im") || word.equals("ill") || word.equals("ive")) {
					if (Character.isUpperCase(token.contents().charAt(0))) {
						return RuleResult.FOLLOWED;
					} else {
						return RuleResult.NOT_FOLLOWED;
					}
				}
			}
		}
		return RuleResult.NOT_APPLICABLE;
	}
	
	@Override
	String formatIncorrectly(String msg) {
		// Each form needs a trailing space, so an "I" at the very end of the message or before
		// punctuation keeps its capital.
		String[] replacements = new String[] {
			"I ", "I'd ", "I'm ", "I'll ", "I've ",
			"Id ", "Im ", "Ill ", "Ive "
		};
		
		String newMessage = msg;
		for (String toReplace : replacements) {
			String replacement = toReplace.toLowerCase();
			newMessage = newMessage.replace(toReplace, replacement);
		}
		
		// If the original message started with an I, that "i" that
		// is now at the start of `newMessage` should be capitalized
		if (msg.startsWith("I") && newMessage.startsWith("i")) {
			newMessage = newMessage.replaceFirst("i", "I");
		}
		
		return newMessage;
	}
}
