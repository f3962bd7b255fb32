package solvarel.sscary.api.util.chat;

import net.minecraft.server.level.ServerPlayer;

public class ChatUtil {
	// What another player would call them: the first part of their name made of letters (Dark_Knight42 -> Dark)
	public static String getPlayerNickname(ServerPlayer player) {
		String name = player.getGameProfile().getName();
		for (String part : name.split("[^A-Za-z]+")) {
			if (part.length() >= 3)
				return part;
		}
		return name;
	}
}
