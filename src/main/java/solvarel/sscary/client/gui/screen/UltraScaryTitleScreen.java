/*
 * Replaces the game's title screen with one that uses the custom logo renderer and a custom
 * animated splash text.
 */
package solvarel.sscary.client.gui.screen;

import solvarel.sscary.client.gui.screen.menu.SuperScaryLogoRenderer;
import solvarel.sscary.client.gui.screen.menu.SuperScarySplashRenderer;

import net.minecraft.client.gui.screens.TitleScreen;

public class UltraScaryTitleScreen extends TitleScreen
{
	public UltraScaryTitleScreen()
	{
		super(false, new SuperScaryLogoRenderer(false));
	}

	@Override
	protected void init()
	{
		super.init();

		// super.init can leave a vanilla splash in place. Replacing it only when it is not already
		// ours means a later re-init, such as a resize, keeps the splash text already chosen.
		if (!(splash instanceof SuperScarySplashRenderer))
			splash = new SuperScarySplashRenderer();
	}
}
