/*
 * Applies a server's cosmetic sync on the client. It finds the named player in the loaded level
 * and sets or clears the cosmetic held in their data attachment.
 */
package solvarel.sscary.client.network;

import solvarel.sscary.api.registry.CustomRegistries;
import solvarel.sscary.common.network.CosmeticSyncPacket;
import solvarel.sscary.common.registry.SScaryDataAttachments;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

public class CosmeticSyncPacketClientHandler {
	
	public static void handle(CosmeticSyncPacket packet) {
		Minecraft minecraft = Minecraft.getInstance();
		// With no level loaded there is no player to update, so the packet is dropped.
		if (minecraft.level == null) return;
		
		// a negative id clears the cosmetic
		if (minecraft.level.getEntity(packet.player()) instanceof Player player) {
			// Example: id 3 sets entry 3 of the synced registry, and -1 sets null.
			player.getData(SScaryDataAttachments.PLAYER).setCosmetic(packet.cosmeticType() < 0 ? null : CustomRegistries.COSMETIC_REGISTRY.byId(packet.cosmeticType()));
		}
	}
}
