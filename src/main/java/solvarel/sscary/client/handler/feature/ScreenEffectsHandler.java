/*
 * Draws the client's visual state over the game each frame with plain fills: the colour overlay
 * the server asked for, static, the dark world, party colours, and the ambient effect.
 */
package solvarel.sscary.client.handler.feature;

import solvarel.sscary.common.data.client.ClientData;
import solvarel.sscary.common.data.client.ColorOverlayData;
import solvarel.sscary.config.ClientConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.util.FastColor;
import net.minecraft.util.RandomSource;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(Dist.CLIENT)
public class ScreenEffectsHandler
{
	private static final RandomSource RANDOM = RandomSource.create();

	@SubscribeEvent
	private static void drawEffects(RenderGuiEvent.Post event)
	{
		ClientData data = ClientData.get();
		GuiGraphics gui = event.getGuiGraphics();
		int width = gui.guiWidth();
		int height = gui.guiHeight();

		// The world darkens under everything else, so overlays and static stay visible on top.
		if (data.darkWorld)
			gui.fill(0, 0, width, height, FastColor.ARGB32.color(200, 0, 0, 0));

		// Party colours cycle through the hues, one full turn every five seconds of game time.
		if (data.wackyColors && Minecraft.getInstance().level != null)
		{
			double hue = (Minecraft.getInstance().level.getGameTime() % 100) / 100.0 * Math.PI * 2;
			gui.fill(0, 0, width, height, FastColor.ARGB32.color(80, channel(hue), channel(hue + Math.PI * 2 / 3), channel(hue + Math.PI * 4 / 3)));
		}

		ColorOverlayData overlay = data.colorOverlay;
		if (overlay != null && overlay.shouldContinue())
			gui.fill(0, 0, width, height, overlay.getColor());

		// Static: grey noise over everything, a new shade every frame.
		if (data.staticTicks > 0)
		{
			int grey = RANDOM.nextInt(256);
			gui.fill(0, 0, width, height, FastColor.ARGB32.color(230, grey, grey, grey));
		}

		// The ambient effect is a faint dark frame around the edges of the screen.
		if (ClientConfig.DISPLAY_AMBIENT_SCREEN_EFFECT.get())
		{
			int edge = Math.max(1, height / 16);
			int shade = FastColor.ARGB32.color(48, 0, 0, 0);
			gui.fill(0, 0, width, edge, shade);
			gui.fill(0, height - edge, width, height, shade);
			gui.fill(0, edge, edge, height - edge, shade);
			gui.fill(width - edge, edge, width, height - edge, shade);
		}
	}

	private static int channel(double angle)
	{
		return (int) (127.5 + 127.5 * Math.sin(angle));
	}
}
