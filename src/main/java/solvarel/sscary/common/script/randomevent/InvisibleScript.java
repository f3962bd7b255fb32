/*
 * Keeps a script running on one targeted player, which is handed to the parent class, for a random
 * span and then ends it.
 */
package solvarel.sscary.common.script.randomevent;

import solvarel.sscary.common.registry.SScaryScripts;
import solvarel.sscary.common.script.TargetedPlayerScript;
import solvarel.sscary.common.script.variable.IntegerVariable;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class InvisibleScript extends TargetedPlayerScript {

	private final IntegerVariable timeLeft = IntegerVariable.create().save("timeLeft").define(this);
	
	public InvisibleScript(int localId) { super(SScaryScripts.INVISIBLE.get(), localId); }
	public InvisibleScript(MinecraftServer server) { super(SScaryScripts.INVISIBLE.get(), server); }
	public InvisibleScript(MinecraftServer server, ServerPlayer player) {
		super(SScaryScripts.INVISIBLE.get(), server, player);
	}
	
	@Override
	public void onStart() {
		if (!this.clientSide)
			this.timeLeft.set(600 + this.random.nextInt(601));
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
