/*
 * Holds one score per typing rule for a player. The test method updates the scores from a sent
 * message, format rewrites a message to break every rule whose score is negative, and the NBT
 * methods save and load the scores by rule name. The rules run in array order, so format applies
 * their rewrites in that order.
 */
package solvarel.sscary.api.util.chat.playertypingstyle;

import solvarel.sscary.api.util.chat.DecomposedPlayerMessage;
import solvarel.sscary.api.util.chat.playertypingstyle.PlayerTypingRule.RuleResult;

import net.minecraft.nbt.CompoundTag;

public class PlayerTypingTracker {
	public final PlayerTypingRule apostrophe = new ApostropheRule();
	public final PlayerTypingRule capitalizeFirstLetter = new CapitalizeFirstLetterRule();
	public final PlayerTypingRule capitalizeI = new CapitalizeIRule();
	public final PlayerTypingRule punctuation = new PunctuationRule();
	
	private final PlayerTypingRule[] rules = new PlayerTypingRule[] {
		this.apostrophe,
		this.capitalizeFirstLetter,
		this.capitalizeI,
		this.punctuation
	};
	
	
	public void test(String message) {
		final DecomposedPlayerMessage decomposedPlayerMessage = new DecomposedPlayerMessage(message);
		
		for (PlayerTypingRule rule : rules) {
			RuleResult result = rule.test(decomposedPlayerMessage);
			if (result == RuleResult.FOLLOWED) {
				// Scores are clamped to -5..5, so at most six opposite results flip a rule; e.g.
				// from 5, six NOT_FOLLOWED results reach -1, and 0 still counts as followed.
				rule.score = Math.min(rule.score + 1, 5);
			}
			else if (result == RuleResult.NOT_FOLLOWED) {
				rule.score = Math.max(rule.score - 1, -5);
			}
		}
	}
	
	public String format(String message) {
		for (PlayerTypingRule rule : rules) {
			if (!rule.followed()) {
				message = rule.formatIncorrectly(message);
			}
		}
		return message;
	}
	
	
	public CompoundTag writeToNBT() {
		CompoundTag tag = new CompoundTag();
		for (PlayerTypingRule rule : rules) {
			// The -5..5 range fits in a byte without loss.
			tag.putByte(rule.name, (byte) rule.score);
		}
		return tag;
	}
	
	public void readFromNBT(CompoundTag tag) {
		for (PlayerTypingRule rule : rules) {
			// A tag lacking a rule's name reads back as 0, which counts as followed.
			rule.score = tag.getByte(rule.name);
		}
	}
}
