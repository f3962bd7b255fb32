// Stand-in: only what sscary calls.
package net.minecraft.client.player;

import com.mojang.authlib.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.world.entity.player.*;

public abstract class AbstractClientPlayer extends Player {
	private boolean spectator;
	private boolean creative;

	protected AbstractClientPlayer(ClientLevel level, GameProfile profile) {
		super(level, level.getSharedSpawnPos(), 0, profile);
	}

	/**
	 * Both flags are set only by standInSetGameMode and stay false until then, while Minecraft
	 * reads the game mode from the player's info entry.
	 */
	@Override
	public boolean isSpectator() { return spectator; }

	@Override
	public boolean isCreative() { return creative; }

	public void standInSetGameMode(boolean spectator, boolean creative) {
		this.spectator = spectator;
		this.creative = creative;
	}
}
