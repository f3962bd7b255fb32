// Stand-in: only what sscary calls.
package net.minecraft.client.main;

import java.io.*;
import java.nio.file.*;
import net.minecraft.client.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.client.gui.*;
import standin.*;

/**
 * Unlike the real launcher entry point, takes the game folder and world name as plain arguments.
 * It opens each mod's config screen once, then reads console commands until quit or end of input.
 */
public class Main {
	public static void main(String[] args) throws Exception {
		System.setProperty("org.slf4j.simpleLogger.logFile", "System.out");
		Display.echo = true;
		Path gameDir = Path.of(args.length > 0 ? args[0] : "run");
		System.out.println("Starting the stand-in game in " + gameDir.toAbsolutePath());
		SupporterService supporters = SupporterService.start();
		System.setProperty("sscary.supporterService", supporters.address());
		Game game = Game.start(gameDir);
		Minecraft mc = game.client();
		for (Class<?> c : game.modClasses()) System.out.println("Constructed " + c.getName());
		for (ModContainer mod : ModList.get().getSortedMods()) {
			mod.getConfigs().forEach((type, spec) -> {
				System.out.println("Config " + type + " of " + mod.getModId() + " (config/" + mod.getModId() + "-" + type.extension() + ".toml):");
				for (var v : spec.getValues()) System.out.println("  " + v + " (default " + v.getDefault() + ")");
			});
			mod.getCustomExtension(IConfigScreenFactory.class).ifPresent(factory -> {
				System.out.println("Opening the config screen of " + mod.getModId() + " (the mods list's Config button):");
				mc.setScreen(factory.createScreen(mod, mc.screen));
				mc.standInFrame();
				mc.screen.onClose();
				mc.standInFrame();
			});
		}
		String world = args.length > 1 ? args[1] : "world";
		System.out.println("Opening world \"" + world + "\" with the local player Player");
		game.createWorld(world, "Player");
		System.out.println("Type: /command (as Player, op) | text (chat) | join NAME | tick N | quit");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !(line = line.strip()).equals("quit"); ) {
			if (line.isEmpty()) continue;
			System.out.println("> " + line);
			try {
				if (line.startsWith("/")) System.out.println("  (command result " + game.command(line) + ")");
				else if (line.startsWith("join ")) game.join(line.substring(5).strip());
				else if (line.matches("tick \\d+")) game.tick(Integer.parseInt(line.substring(5)));
				else game.chat(line);
			} catch (RuntimeException e) {
				e.printStackTrace(System.out);
			}
		}
		System.out.println("Saving and stopping");
		game.stopWorld();
		supporters.close();
	}
}
