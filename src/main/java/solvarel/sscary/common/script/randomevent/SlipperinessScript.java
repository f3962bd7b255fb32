/*
 * Makes one player slipperier for a random time by raising the friction value that applyEffect
 * receives toward 1. The server picks the duration and strength at start. Strength and target UUID
 * are synced, so the same blend can run on either side wherever applyEffect is called. Only the
 * server counts down and ends the script.
 */
package solvarel.sscary.common.script.randomevent;

import solvarel.sscary.common.registry.SScaryScripts;
import solvarel.sscary.common.script.Script;
import solvarel.sscary.common.script.variable.FloatVariable;
import solvarel.sscary.common.script.variable.IntegerVariable;
import solvarel.sscary.common.script.variable.UUIDVariable;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;

public class SlipperinessScript extends Script {

	private final IntegerVariable timeLeft = IntegerVariable.create().save("timeLeft").define(this);
	private final FloatVariable slipperiness = FloatVariable.create().save("slipperiness").sync().define(this);
	private final UUIDVariable targetedPlayer = UUIDVariable.create().save("targetedPlayer").sync().define(this);
	
	public SlipperinessScript(int localId) { super(SScaryScripts.SLIPPERINESS.get(), localId); }
	public SlipperinessScript(MinecraftServer server) { super(SScaryScripts.SLIPPERINESS.get(), server); }
	public SlipperinessScript(MinecraftServer server, ServerPlayer player) {
		this(server);
		this.targetedPlayer.set(player.getGameProfile().getId());
	}
	
	public float applyEffect(Player player, float ogFriction) {
		if (player.getGameProfile().getId().equals(this.targetedPlayer.get())) {
			System.out.println(1 - (1 - ogFriction) * this.slipperiness.get());
			// lerp moves from the original value toward 1 by the slipperiness fraction: friction
			// 0.6 at slipperiness 0.5 gives 0.6 + 0.5 times 0.4 = 0.8.
			return Mth.lerp(this.slipperiness.get(), ogFriction, 1f);
		}
		
		return ogFriction;
	}
	
	@Override
	public boolean isCompatibleWith(Script other) {
		// Only one such script per player: two scripts of this type with the same target UUID
		// conflict.
		return !(this.type == other.type && other instanceof SlipperinessScript slippery && slippery.targetedPlayer.get().equals(this.targetedPlayer.get()));
	}
	
	@Override
	public void onStart() {
		if (!this.clientSide) {
			this.timeLeft.set(400 + this.random.nextInt(801));
			// Strength ranges from 0.3 up to just under 1.0, and the duration from 400 to 1200
			// ticks.
			this.slipperiness.set(0.3f + this.random.nextFloat() * 0.7f);
		}
	}
	
	@Override
	public void tick() {
		if (!this.clientSide) {
			if (this.timeLeft.get() > 0) {
				this.timeLeft.set(this.timeLeft.get() - 1);
			} else this.end();
		}
	}

}
