/*
 * Declares the client-side config entries for screen effects, vanilla music, startup speed,
 * first-person cosmetics and dialogue pronouns, and builds them into SPEC. Each define call
 * registers one entry on the shared BUILDER.
 */
package solvarel.sscary.config;

import solvarel.sscary.api.util.EnumGender;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ClientConfig {
	/**
	 * Static fields initialise in textual order, so every entry must be declared above SPEC to be
	 * included when it is built.
	 */
	private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	/**
	 * worldRestart marks this entry as needing a world reload before a change takes effect.
	 */
	public static final ModConfigSpec.BooleanValue DISPLAY_AMBIENT_SCREEN_EFFECT = 
			BUILDER.comment("Whether super_scary.jar's ambient screen effects should be displayed.")
			.worldRestart()
			.define("displayAmbientScreenEffect", true);
	public static final ModConfigSpec.BooleanValue ALLOW_VANILLA_MUSIC =
			BUILDER.comment("If false, vanilla music will be permanently muted.")
			.define("allowVanillaMusic", false);
	public static final ModConfigSpec.BooleanValue QUICK_STARTUP =
			BUILDER.comment("When true, loading times in the Phantom OS are five times shorter.")
			.define("quickStartup", false);
	public static final ModConfigSpec.BooleanValue COSMETICS_IN_FIRST_PERSON = 
			BUILDER.comment("When true, cosmetic particles will be forced to render in first person view, even if they may obstruct they player's vision.")
			.define("firstPersonCosmetics", false);
	public static final ModConfigSpec.EnumValue<EnumGender> GENDER_PRONOUNS = 
			BUILDER.comment("In-game dialogue will refer to you as this gender.")
			.worldRestart()
			.defineEnum("genderAndPronouns", EnumGender.OTHER);
	
	/**
	 * Built last; an entry declared after this line would not be part of the spec.
	 */
	public static final ModConfigSpec SPEC = BUILDER.build();
}
