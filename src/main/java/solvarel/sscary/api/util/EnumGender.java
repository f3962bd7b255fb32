/*
 * Pronoun sets per gender, each stored as lowercase forms followed by capitalised forms.
 * convertPronoun maps a pronoun from any gender to this gender's form at the same index, which
 * needs every array to be the same length.
 */
package solvarel.sscary.api.util;

public enum EnumGender 
{
	MALE("he", "he's", "him", "his"),
	FEMALE("she", "she's", "her", "her"),
	OTHER("they", "they're", "them", "their");
	
	public final String[] pronouns;
	
	private EnumGender(String... pronouns) 
	{
		this.pronouns = new String[pronouns.length * 2];
		for (int i = 0; i < pronouns.length; i++) 
		{
			String pronoun = pronouns[i];
			this.pronouns[i] = pronoun;
			// MALE ends up as he, he's, him, his, He, He's, Him, His.
			this.pronouns[i + pronouns.length] = Character.toUpperCase(pronoun.charAt(0)) + pronoun.substring(1);
		}
	}
	
	public String convertPronoun(String original) 
	{
		for (int i = 0; i < pronouns.length; i++) 
		{
			// Indexes are scanned in order, so a repeated pronoun resolves to its first slot.
			// MALE.convertPronoun("her") matches FEMALE at index 2 and returns "him".
			for (EnumGender otherGender : values()) 
			{
				if (otherGender.pronouns[i].equals(original)) 
					return pronouns[i];
			}
		}
		// Matching uses equals, so it is case-sensitive and any unlisted word throws.
		throw new IllegalStateException("Could not map pronoun " + original);
	}
	
	static 
	{
		// Runs when the class is initialised and fails it if the arrays differ in length, because
		// convertPronoun reads index i from every gender.
		int count = -1;
		for (EnumGender gender : EnumGender.values()) 
		{
			if (count == -1) 
				count = gender.pronouns.length;
			else if (gender.pronouns.length != count) 
			{
				StringBuilder error = new StringBuilder("Pronoun arrays are of differing lengths!");
				for (EnumGender gender2 : EnumGender.values()) 
					error.append('\n').append(gender2.name()).append(": ").append(gender2.pronouns.length);
				throw new IllegalStateException(error.toString());
			}
		}
	}
}
