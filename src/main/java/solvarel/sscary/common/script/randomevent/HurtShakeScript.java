/*
 * Shakes one player's camera with fake hurt animations and sounds for a short random time. The
 * server picks the duration at start and counts it down each tick. The targeted player's UUID is
 * synced so each client can check whether its local player is the target. Only the client side
 * plays effects, and only the server side ends the script.
 */
package solvarel.sscary.common.script.randomevent;

import solvarel.sscary.common.registry.SScaryScripts;
import solvarel.sscary.common.script.Script;
import solvarel.sscary.common.script.variable.IntegerVariable;
import solvarel.sscary.common.script.variable.UUIDVariable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;

public class HurtShakeScript extends Script {

	private final IntegerVariable timeLeft = IntegerVariable.create().save("timeLeft").define(this);
	private final UUIDVariable targetedPlayer = UUIDVariable.create().save("targetedPlayer").sync().define(this);
	
	public HurtShakeScript(int localId) { super(SScaryScripts.HURT_SHAKE.get(), localId); }
	public HurtShakeScript(MinecraftServer server) { super(SScaryScripts.HURT_SHAKE.get(), server); }
	public HurtShakeScript(MinecraftServer server, ServerPlayer player) {
		this(server);
		this.targetedPlayer.set(player.getGameProfile().getId());
	}
	
	@Override
	public boolean isCompatibleWith(Script other) {
		// Two hurt-shake scripts conflict only when both are this type and aim at the same player
		// UUID.
		return !(this.type == other.type && other instanceof HurtShakeScript hurt && hurt.targetedPlayer.get().equals(this.targetedPlayer.get()));
	}
	
	@Override
	public void onStart() {
		if (!this.clientSide)
			this.timeLeft.set(10 + this.random.nextInt(101));
	}
	
	@Override
	public void tick() {
		if (this.clientSide) {
			LocalPlayer player = Minecraft.getInstance().player;
			// timeLeft is not synced and this branch never reads it, so the client shakes on about
			// 65% of ticks until the script ends.
			if (player != null && player.getGameProfile().getId().equals(this.targetedPlayer.get()) && this.random.nextFloat() < 0.65f) {
				player.animateHurt(this.random.nextFloat() * 360f);
				player.playSound(SoundEvents.PLAYER_HURT);
			}
		} else if (this.timeLeft.get() > 0) {
			this.timeLeft.set(this.timeLeft.get() - 1);
		} else this.end();
		
	}

}
