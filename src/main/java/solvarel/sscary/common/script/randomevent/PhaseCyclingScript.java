/*
 * Makes the client's moon step through its phases for several full cycles. On start the server
 * picks a cycle count, a step rate and a direction. Each server tick then advances a phase counter
 * that is synced to clients. When the counter or the direction arrives on a client, the offset is
 * added to the level's real moon phase and stored as a fake phase. Ending the script switches the
 * fake phase off on the client.
 */
package solvarel.sscary.common.script.randomevent;

import solvarel.sscary.common.data.client.ClientData;
import solvarel.sscary.common.registry.SScaryScripts;
import solvarel.sscary.common.script.Script;
import solvarel.sscary.common.script.variable.BooleanVariable;
import solvarel.sscary.common.script.variable.IntegerVariable;
import solvarel.sscary.common.script.variable.ScriptVariable;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

public class PhaseCyclingScript extends Script {
	
	private final IntegerVariable totalMoonCycles = IntegerVariable.create().save("totalCycles").define(this); 
	private final IntegerVariable currentMoonPhase = IntegerVariable.create().save("phase").sync().define(this);
	private final IntegerVariable ticksUntilNextPhase = IntegerVariable.create().define(this);
	private final IntegerVariable moonPhaseRate = IntegerVariable.create().save("phaseRate").define(this);
	private final BooleanVariable moonPhaseReversed = BooleanVariable.create().save("phasesReversed").sync().define(this);
	
	public PhaseCyclingScript(MinecraftServer server) { super(SScaryScripts.PHASE_CYCLING.get(), server); }
	public PhaseCyclingScript(int localId) { super(SScaryScripts.PHASE_CYCLING.get(), localId); }
	
	@Override
	public void onStart() {
		if (!this.clientSide) {
			// The run lasts 3 to 72 full cycles, and the phase steps every rate+1 ticks, with a
			// rate of 1 to 3.
			this.totalMoonCycles.set(this.random.nextInt(70) + 3);
			this.moonPhaseRate.set(this.random.nextInt(3) + 1);
			this.moonPhaseReversed.set(this.random.nextBoolean());
		}
	}
	
	@Override
	public void tick() {
		if (this.clientSide) return;
		
		// eight moon phases per cycle
		final int totalPhases = this.totalMoonCycles.get() * 8;
		// With rate 2 the countdown goes 0, then is reset to 2, then 1, then 0, so the phase rises
		// once every 3 ticks; a 3-cycle run needs 24 steps and ends on about tick 70.
		if (this.ticksUntilNextPhase.get() <= 0) {
			this.ticksUntilNextPhase.set(this.moonPhaseRate.get());
			this.currentMoonPhase.set(this.currentMoonPhase.get() + 1);
		} else this.ticksUntilNextPhase.set(this.ticksUntilNextPhase.get() - 1);
		
		if (Math.abs(this.currentMoonPhase.get()) >= totalPhases)
			end();
	}
	
	@Override
	public void onVariableUpdate(ScriptVariable<?, ?> updatedVariable) {
        super.onVariableUpdate(updatedVariable);
        
        if (updatedVariable == this.currentMoonPhase || (updatedVariable == this.moonPhaseReversed && Minecraft.getInstance().level != null)) {
            int phase = this.currentMoonPhase.get();
            // Reversal negates the offset, so with the level at phase 2 and the counter at 5 the
            // fake phase becomes -3.
            if (this.moonPhaseReversed.get()) phase = -phase;
			ClientData.get().setFakeMoonPhase(Minecraft.getInstance().level.getMoonPhase() + phase);
        }
    }
	
	@Override
	public void onEnd() {
		if (this.clientSide)
			ClientData.get().disableFakeMoonPhase();
	}
}
