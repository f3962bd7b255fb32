package solvarel.sscary.api.util.chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiPredicate;

public class DecomposedPlayerMessage 
{
	public final String original;
	public final List<Token> tokens;
	
	public DecomposedPlayerMessage(String originalMessage) 
	{
		if (originalMessage.isEmpty())
			throw new IllegalStateException("Empty string cannot be decomposed");
		
		this.original = originalMessage.strip();
		List<Token> tokens = new ArrayList<>();
		CharacterType currentTokenType = null;
		StringBuilder currentTokenString = new StringBuilder();
		for (int i = 0; i < original.length(); i++) 
		{
			char c = original.charAt(i);
			
			//Check the type of this character - if it's different from our last one, push that last token and start a new one
			CharacterType newTokenType = getType(c);
			if (newTokenType != currentTokenType) 
			{
				if (currentTokenType != null)
					tokens.add(new Token(currentTokenString.toString(), currentTokenType));
				currentTokenString.setLength(0);
				currentTokenType = newTokenType;
			}
			currentTokenString.append(c);
		}
		
		//Don't forget to add our last token!
		if (currentTokenType != null)
			tokens.add(new Token(currentTokenString.toString(), currentTokenType));
		this.tokens = Collections.unmodifiableList(tokens);
	}
	
	//Returns true if the token sequence matches anywhere in the message
	public boolean contains(boolean matchCase, Token... sequence) 
	{
		//Sequence is larger than the actual message; instant fail
		if (sequence.length > tokens.size()) 
			return false;
		
		if (sequence.length == 0) 
			throw new IllegalStateException("Token sequence should not be empty");
		
		BiPredicate<String, String> comparison = matchCase ? String::equals : String::equalsIgnoreCase;
		
		for (int i = 0; i <= tokens.size() - sequence.length; i++) 
		{
			boolean matches = true;
			for (int j = 0; j < sequence.length; j++) 
			{
				Token token = tokens.get(i + j);
				Token sequenceToken = sequence[j];
				if (	//Type specification - always check type EXCEPT if sequence is specifying null
						//(So it's NOT if sequence specifies a type that doesn't match our token's type)
						(sequenceToken.type != null && sequenceToken.type != token.type) ||
						//Contents specification
						//Only check contents if sequence is NOT specifying null
						//(So sequence must NOT be null AND contents do not match)
						(sequenceToken.contents != null && !comparison.test(sequenceToken.contents, token.contents))) 
				{
					matches = false;
					break;
				}
			}
			if (matches) 
				return true;
		}
		return false;
	}
	
	private CharacterType getType(char c) 
	{
		if (c == '.' || c == ',' || c == '!' || c == '?' || c == '\'') 
			return CharacterType.PUNCTUATION;
		if (Character.isWhitespace(c)) 
			return CharacterType.WHITESPACE;
		return CharacterType.WORD;
	}
	
	public record Token(String contents, CharacterType type) {}
	
	public enum CharacterType 
	{
		WORD, PUNCTUATION, WHITESPACE;
	}
}
