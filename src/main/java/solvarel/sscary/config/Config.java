/*
 * Declares the common config entries for event timing, entity spawn scaling and random structure
 * spawns, all registered on one builder that ends in SPEC.
 */
package solvarel.sscary.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
	private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	/**
	 * Default 6000 ticks; the spec accepts values from 600 up to Integer.MAX_VALUE.
	 */
	public static final ModConfigSpec.IntValue AVERAGE_EVENT_TIME = 
			BUILDER.comment("The average time, in ticks, that will pass between random events.")
			.defineInRange("averageEventTime", 6000, 600, Integer.MAX_VALUE);
	/**
	 * Accepted range is 0.0 to 30.0 inclusive, default 1.0.
	 */
	public static final ModConfigSpec.DoubleValue ENTITY_SPAWN_MULTIPLIER = 
			BUILDER.comment("The spawn rates for super_scary.jar entities will be multiplied by this value.")
			.defineInRange("entitySpawnMultiplier", 1.0, 0.0, 30.0);
	public static final ModConfigSpec.BooleanValue RANDOM_STRUCTURE_SPAWNS = 
			BUILDER.comment("If false, the structure_spawn random event will be disabled.")
			.define("randomStructureSpawns", true);
	
	/**
	 * Must stay below every define call so all entries are included.
	 */
	public static final ModConfigSpec SPEC = BUILDER.build();
}
