/*
 * In ultra scary mode, the game's title screen is replaced by the mod's whenever it opens.
 */
package solvarel.sscary.client.handler.feature;

import solvarel.sscary.client.gui.screen.UltraScaryTitleScreen;
import solvarel.sscary.common.data.CommonData;

import net.minecraft.client.gui.screens.TitleScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ScreenEvent;

@EventBusSubscriber(Dist.CLIENT)
public class TitleScreenHandler
{
	@SubscribeEvent
	private static void openScreen(ScreenEvent.Opening event)
	{
		// Only the vanilla class itself: UltraScaryTitleScreen is a TitleScreen too.
		if (CommonData.ultraScaryMode && event.getNewScreen() != null && event.getNewScreen().getClass() == TitleScreen.class)
			event.setNewScreen(new UltraScaryTitleScreen());
	}
}
