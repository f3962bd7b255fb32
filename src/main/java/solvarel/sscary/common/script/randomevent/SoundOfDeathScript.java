/*
 * Runs a fixed 800-tick event aimed at one player. On start the client side asks a helper to stop
 * sounds for the affected player, while the server sends that player a translated chat line if
 * they are online. tick has no side check, so whichever side runs it counts the saved, unsynced
 * tick counter up and ends the script once it reaches 800.
 */
package solvarel.sscary.common.script.randomevent;

import solvarel.sscary.api.util.chat.ChatEntity;
import solvarel.sscary.client.script.randomevent.SoundOfDeathScriptClientHelper;
import solvarel.sscary.common.registry.SScaryScripts;
import solvarel.sscary.common.script.Script;
import solvarel.sscary.common.script.variable.IntegerVariable;
import solvarel.sscary.common.script.variable.UUIDVariable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class SoundOfDeathScript extends Script {
	
	private final IntegerVariable time = IntegerVariable.create().save("ticks").define(this);
	private final UUIDVariable affectedPlayer = UUIDVariable.create().save("affectedPlayer").sync().define(this);
	
	public SoundOfDeathScript(int localId) { super(SScaryScripts.SOUND_OF_DEATH.get(), localId); }
	public SoundOfDeathScript(MinecraftServer server) { super(SScaryScripts.SOUND_OF_DEATH.get(), server); }
	public SoundOfDeathScript(ServerPlayer player, MinecraftServer server) {
		this(server);
		this.affectedPlayer.set(player.getGameProfile().getId());
	}
	
	@Override
	public boolean isCompatibleWith(Script other) {
		// When the parent reports a conflict, this script still allows the other one if it targets
		// a different player, so only two scripts for the same player clash.
		if (!super.isCompatibleWith(other))
			return !((SoundOfDeathScript) other).affectedPlayer.get().equals(this.affectedPlayer.get());
		return true;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		if (this.clientSide)
			SoundOfDeathScriptClientHelper.stopSoundsForAffectedPlayer(this);
		else {
			ServerPlayer player = this.server.getPlayerList().getPlayer(this.affectedPlayer.get());
			if (player != null)
				new ChatEntity(this.server, null).sendChatMessage(Component.translatable("sscary.chat.sound_of_death"), player);
		}
	}
	
	public boolean isAffectedPlayer(Player player) { return player.getGameProfile().getId().equals(this.affectedPlayer.get()); }
	
	@Override
	public void tick() {
		// 400 * 2 = 800 ticks, about 40 seconds at 20 ticks per second.
		if (this.time.get() >= 400 * 2)
			this.end();
		else this.time.set(this.time.get() + 1);
	}
}
