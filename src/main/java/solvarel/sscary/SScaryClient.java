/*
 * Client-only entry point for mod id "sscary", loaded only on the client. Its constructor
 * registers NeoForge's generic ConfigurationScreen as this mod's config screen factory.
 */
package solvarel.sscary;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = "sscary", dist = Dist.CLIENT)
public class SScaryClient 
{
	public SScaryClient(ModContainer container) 
	{
		container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
	}
}
