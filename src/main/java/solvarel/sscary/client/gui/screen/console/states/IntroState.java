/*
 * Runs the first console stage. On fixed tick counts it prints a greeting, then a login message,
 * and then moves the console on to asking for a username.
 */
package solvarel.sscary.client.gui.screen.console.states;

import solvarel.sscary.client.gui.screen.console.ConsoleScreen;
import solvarel.sscary.client.gui.screen.console.ConsoleState;

import net.minecraft.network.chat.Component;

public class IntroState extends ConsoleState
{
	public IntroState(ConsoleScreen console)
	{
		super(console);
	}

	@Override
	public void update()
	{
		// TODO lang

		switch (ticks)
		{
			// Each case matches one exact value of the inherited tick count, so a line is added
			// once, as ticks pass that value.
			case 100 -> console.addLine(Component.literal("Welcome to Phantom OS."));
			case 150 -> {
				console.addLine(Component.empty());
				console.addLine(Component.literal("Logging in..."));
			}
			// Swapping the state ends this intro, so no case after 220 would ever run.
			case 220 -> console.setState(new QueryUsernameState(console));
		}
	}
}
