// Stand-in: only what sscary calls.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.*;

public class FMLEnvironment {
	public static final Dist dist = Dist.CLIENT;
}
