/*
 * Shows one random tip near the bottom of loading and progress screens. A pre-frame hook creates
 * the tip once when such a screen is open and clears it otherwise. A post-render hook draws it.
 * Because the shared static field is cleared between loading screens, each new loading screen gets
 * a fresh tip.
 */
package solvarel.sscary.client.handler.feature;

import solvarel.sscary.api.hooks.LoadingTipsEvent;
import solvarel.sscary.api.util.LangUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.GenericMessageScreen;
import net.minecraft.client.gui.screens.LevelLoadingScreen;
import net.minecraft.client.gui.screens.ProgressScreen;
import net.minecraft.client.gui.screens.ReceivingLevelScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FastColor;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.RandomSource;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderFrameEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

@EventBusSubscriber(Dist.CLIENT)
public class LoadingScreenTipHandler
{
	/**
	 * Null means no tip has been chosen for the current loading screen. It is set and cleared only
	 * by tickScreen.
	 */
	private static Component tip = null;

	@SubscribeEvent
	private static void tickScreen(RenderFrameEvent.Pre event)
	{
		Screen screen = Minecraft.getInstance().screen;

		// While the same tip screen stays open, the tip is kept, so it does not change every
		// frame.
		if (isTipScreen(screen) && Minecraft.getInstance().isRunning())
		{
			if (tip == null)
				generateTip();
		}
		else
			tip = null;
	}

	@SubscribeEvent
	private static void drawScreen(ScreenEvent.Render.Post event)
	{
		Screen screen = event.getScreen();

		// Checks the screen type again, because a tip may still be set for a frame in which
		// another screen renders.
		if (tip != null && isTipScreen(screen))
			renderTip(event.getGuiGraphics(), screen);
	}

	private static boolean isTipScreen(Screen screen)
	{
		return screen instanceof GenericMessageScreen ||
				screen instanceof LevelLoadingScreen ||
				screen instanceof ReceivingLevelScreen ||
				screen instanceof ProgressScreen;
	}

	private static void generateTip()
	{
		List<Component> tips = new ArrayList<>();

		for (String key : LangUtil.getEntries("sscary.screen.loadingTip"))
			tips.add(Component.translatable(key));

		// Let listeners modify the list of tips
		NeoForge.EVENT_BUS.post(new LoadingTipsEvent(tips));

		// The list must not be empty after listeners run. A size of zero gives nextInt an invalid
		// bound.
		Component selected = tips.get(RandomSource.create().nextInt(tips.size()));

		// The chosen tip is inserted as an argument into a base translation that frames it.
		tip = Component.translatable("sscary.screen.loadingTipBase", selected);
	}

	private static void renderTip(GuiGraphics gui, Screen screen)
	{
		Font font = Minecraft.getInstance().font;
		int textSize = font.wordWrapHeight(tip, screen.width);

		// This places the wrapped block so that it ends at 90% of the screen height. For example,
		// height 240 with one 9-pixel line gives y = 216 − 9 = 207.
		int y = (int) (0.9f * screen.height - textSize);

		for (FormattedCharSequence c : font.split(tip, screen.width))
		{
			// The colour arguments are alpha 255 and RGB 255, 255, 125, which gives opaque
			// pale-yellow text.
			gui.drawCenteredString(font, c, screen.width / 2, y, FastColor.ARGB32.color(255, 255, 255, 125));

			// Each wrapped line moves down by one font line height, matching the height
			// wordWrapHeight counted.
			y += font.lineHeight;
		}
	}
}
