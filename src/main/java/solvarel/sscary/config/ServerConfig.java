/*
 * Holds the single server config flag that turns on extra debug rendering, built into SPEC.
 */
package solvarel.sscary.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ServerConfig {
	private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec.BooleanValue EXTRA_DEBUG_INFO = 
			BUILDER.comment("When true, extra debug info will be enabled, such as entity pathfinding.")
			.define("extraDebugInfo", false);
	
	public static final ModConfigSpec SPEC = BUILDER.build();
}
