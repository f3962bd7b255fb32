/*
 * Draws the title-screen splash as yellow text that picks one random phrase when built. It is
 * animated purely from System.nanoTime, so it needs no per-frame state. Each frame stacks a
 * centring offset, a large sine/cosine bounce, a small back-and-forth tilt, and for two seconds
 * out of every ten a full eased spin. All of these sit inside one pushed pose.
 */
package solvarel.sscary.client.gui.screen.menu;

import com.mojang.math.Axis;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.SplashRenderer;
import net.minecraft.util.RandomSource;

public class SuperScarySplashRenderer extends SplashRenderer
{
	/**
	 * The phrase array is rebuilt on every call. Only the constructor calls this method, so it
	 * runs once per renderer.
	 */
	private static String getRandomSplash()
	{
		// TODO lang here kinda annoying
		String[] splashes =
		{
			"So scary!!!",
			"WHOA SCARY",
			"Makes you poop!",
			"AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHH",
			"Leaks all your personal information!",
			"Made by mentally ill people, for mentally ill people!",
			"Scary!",
			"Super scary!",
			".jar!",
			"The Working-As-Intended Script!",
			"Accept Parrot as your Lord and Savior!",
			"Same Bat-Time, same Bat-Channel!",
			"home",
			"bank",
			"beans",
			"Super Scary Java Archive!",
			"He burns in hell and house burns in hell and you burn in hell and it burns in hell and I burn in hell and everyone burns in hell!",
			"Haunted by an eldritch Gen Zer!",
			"Woo, Discord!",
			"Woo, GitHub!",
			"Woo, CurseForge!",
			"Woo, Modrinth!",
			"Eww, 9Minecraft!",
			"Pregnant wife!",
			"Also try Gamer's Glee!",
			"Also try Jordan's Cloud Layers!",
			"Also try Soul Pouches!",
			"Also try The Aether!",
			"Also try The Betweenlands!",
			"Also try Advent of Ascension!",
			"Also try Hexxit!",
			"Also try Born in Chaos!",
			"Also try Oh The Biomes We've Gone!",
			"Also try Botania!",
			"Also try wonderland.jar!",
			"Also try The Broken Script!",
			"Also try no_moon.jar!",
			"Also try The Obsessed!",
			"Also try The Anomaly!",
			"Subscribe to DrapieMC!",
			"Subscribe to Baron of something!",
			"Cobblestone box!",
			"Calculation joined the game!",
			"Doesn't have any fucking swearing!",
			"Powered by NeoForge!",
			"The effect affects the picture!",
			"1.20.1 forge please!",
			"Remember the cows!",
			"Sorry to keep you waiting!",
			"The Ancients have awakened!",
			"No soup for you!",
			"Have you seen the Herobrine?",
			"Low risk of death or serious injury!",
			"Better with friends!",
			"Multiplayer-compatible!",
			"You don't have any friends!",
			"You just lost The Game!",
			"Human-generated!",
			"By using this software, you rescind your right to life.",
			"Stay in school, kids!",
			"Trololo!",
			"You are The Boogeyman!",
			"Death by snu snu!",
			"Educational!",
			"Kids, ask your parents where babies come from!",
			"Now with blackjack and hookers!",
			"90% of gamblers quit right before they hit it big!",
			"A series of unfortunate events!",
			"Why so uptight, Mr. Cox?",
			"Look behind you.",
			"Don't murder people!",
			"This message is almost certainly qualified!",
			"Custom shaders!",
			"World's only antivirus with data recovery software!",
			"Illuminati confirmed!",
			"I'm the least evil person I know!",
			"Suspicious looking eyes!",
			"Budget of $0!",
			"Based on a true story!",
			"The hottest thing north of Havana!",
			"This text was written by a stranger on the internet!",
			"As seen on YouTube!",
			"A very aladeen experience!",
			"There is nowhere to run, chat!",
			"YOUR TAKING TOO LONG",
			"That bump is shaped like a deer!",
			"Shaww!",
			"Post-processing!",
			"Not necessarily just a problem, but an opportunity as well!",
			"There is a skeleton inside of you!"
		};

		RandomSource r = RandomSource.create();
		// The bound equals the array length, so every phrase can be chosen. Each new renderer
		// draws independently, so repeats between screens are possible.
		return splashes[r.nextInt(splashes.length)];
	}

	public SuperScarySplashRenderer()
	{
		// The phrase is fixed at construction. Rendering never picks again, so the text stays the
		// same while the screen is open.
		super(getRandomSplash());
	}

	@Override
	public void render(GuiGraphics gfx, int width, Font font, int alpha)
	{
		// Yes, this is how I'm choosing to abuse nanoTime()
		long time = System.nanoTime();

		gfx.pose().pushPose();

		// The anchor is the horizontal centre, 45 pixels down. The bounce that follows swings ±200
		// pixels sideways, about every 7.7 s (2π·1.22 s), and ±30 pixels vertically, about every
		// 2.1 s. The tilt swings ±20° about every 1.1 s.
		gfx.pose().translate(width / 2f, 45, 0);

		// Big bounce
		gfx.pose().translate(Math.sin(time / 1.22e9) * 200, Math.cos(time / 3.3e8) * 30, 0);

		// Constant spin
		gfx.pose().mulPose(Axis.ZP.rotationDegrees(20 * (float) Math.cos(time / 1.8e8)));

		// Big spin!
		double spinTime = time % 1e10;
		// In each 10-second window, only its last 2 seconds (remainder above 8e9 ns) get the big
		// spin.
		if (spinTime > 8e9)
		{
			spinTime -= 8e9;
			// Maps those 2 seconds onto 0..1. For example, a remainder of 9e9 gives (9e9−8e9)/2e9
			// = 0.5.
			spinTime /= 2e9;

			// Smootherstep easing
			spinTime = ((6*spinTime - 15)*spinTime + 10)*spinTime*spinTime*spinTime;

			// The window index is time/1e10. Even windows negate the spin, so successive big spins
			// turn in opposite directions.
			if ((time / (long) 1e10) % 2 == 0)
				spinTime = -spinTime;

			// The eased 0..1 value becomes 0..720°, two full turns. The text therefore ends
			// upright, and snaps back with no jump when the window closes. At the midpoint,
			// smootherstep(0.5) = 0.5 gives 360°.
			gfx.pose().mulPose(Axis.ZP.rotationDegrees((float) (360 * spinTime * 2)));
		}

		// OR-ing sets the colour bits to yellow. Whatever alpha carries in the high byte supplies
		// the fade.
		gfx.drawCenteredString(font, super.splash, 0, 0, 0xFFFF00 | alpha);

		// Undoes every transform above, so none of them leak into the rest of the title screen's
		// drawing.
		gfx.pose().popPose();
	}
}
