package solvarel.sscary.api.util.chat.playertypingstyle;

import solvarel.sscary.api.util.chat.DecomposedPlayerMessage;

public abstract class PlayerTypingRule {
	int score = 0;
	final String name;
	
	PlayerTypingRule(String name) {
		this.name = name;
	}
	
	public boolean followed() {
		return this.score >= 0;
	}
	
	/**
	 * @param msg The message to test this rule against
	 * @return The result of testing this rule against the given message
	 */
	abstract RuleResult test(DecomposedPlayerMessage msg);
	
	/**
	 * Formats the given message incorrectly according to this rule
	 * @param msg The message to format according to this rule
	 * @return A modified copy of {@code msg} that does not follow this rule
	 */
	abstract String formatIncorrectly(String msg);
	
	enum RuleResult {
		FOLLOWED,
		/**
		 * If `test` returns this value, the rule's score is lowered; once it
		 * is negative, `formatIncorrectly` is applied to the player's messages
		 */
		NOT_FOLLOWED,
		/**
		 * If `test` returns this value, the rule's score is left unchanged
		 */
		NOT_APPLICABLE
	}
}
