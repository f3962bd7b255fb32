// Stand-in: only what sscary calls.
package net.minecraft.client.main;

import java.io.*;
import java.nio.charset.*;
import java.nio.file.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.server.level.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.common.*;
import standin.*;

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
				for (ModConfigSpec.ConfigValue<?> v : spec.getValues())
					System.out.println("  " + v + " (default " + v.getDefault() + ")");
			});
			IConfigScreenFactory factory = mod.getCustomExtension(IConfigScreenFactory.class).orElse(null);
			if (factory == null) continue;
			System.out.println("Opening the config screen of " + mod.getModId() + " (the mods list's Config button):");
			Screen title = mc.screen;
			mc.setScreen(factory.createScreen(mod, title));
			mc.standInFrame();
			mc.screen.onClose();
			mc.standInFrame();
		}

		System.out.println("Creating world \"world\" with the local player Player");
		game.createWorld("world", "Player");
		System.out.println("Type: /command (as Player, op) | text (chat) | join NAME | leave NAME | tick N | quit");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null; ) {
			line = line.strip();
			if (line.isEmpty()) continue;
			System.out.println("> " + line);
			try {
				if (line.equals("quit")) break;
				else if (line.startsWith("/")) System.out.println("  (command result " + game.command(line) + ")");
				else if (line.startsWith("join ")) game.join(line.substring(5).strip());
				else if (line.startsWith("leave ")) {
					ServerPlayer p = game.server().getPlayerList().getPlayerByName(line.substring(6).strip());
					if (p == null || p == game.player()) System.out.println("  (no other player of that name)");
					else game.leave(p);
				} else if (line.matches("tick \\d+")) game.tick(Integer.parseInt(line.substring(5)));
				else game.chat(line);
			} catch (RuntimeException e) {
				System.out.println("  (failed: " + e + ")");
				e.printStackTrace(System.out);
			}
		}
		System.out.println("Saving and stopping");
		game.stopWorld();
		supporters.close();
	}
}
