package solvarel.sscary.api.util;

import solvarel.sscary.common.data.server.WorldData;
import solvarel.sscary.common.registry.SScaryScripts;
import solvarel.sscary.common.script.Script;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.server.MinecraftServer;

/**
 * Builds a script out of steps: actions run in order, rests wait a number of ticks in between.
 * It runs as a script (so /endscripts ends it) and is not saved.
 * <pre>new ScriptBuilder(server).action(...).rest(20).action(...).startScript();</pre>
 */
public class ScriptBuilder {
	private final MinecraftServer server;
	private final List<Consumer<MinecraftServer>> actions = new ArrayList<>();
	// ticks to wait before each action
	private final List<Integer> rests = new ArrayList<>();
	private int pendingRest = 0;
	
	public ScriptBuilder(MinecraftServer server) {
		this.server = server;
	}
	
	public ScriptBuilder action(Consumer<MinecraftServer> action) {
		actions.add(action);
		rests.add(pendingRest);
		pendingRest = 0;
		return this;
	}
	
	public ScriptBuilder rest(int ticks) {
		pendingRest += ticks;
		return this;
	}
	
	public boolean startScript() {
		return WorldData.get(server).newScripts.startScript(new BuiltScript(server, List.copyOf(actions), List.copyOf(rests)));
	}
	
	public static class BuiltScript extends Script {
		private final List<Consumer<MinecraftServer>> actions;
		private final List<Integer> rests;
		private int next = 0;
		private int wait;
		
		private BuiltScript(MinecraftServer server, List<Consumer<MinecraftServer>> actions, List<Integer> rests) {
			super(SScaryScripts.SCRIPT_BUILDER.get(), server);
			this.actions = actions;
			this.rests = rests;
			this.wait = rests.isEmpty() ? 0 : rests.getFirst();
		}
		
		@Override
		public boolean isCompatibleWith(Script other) {
			return true;
		}
		
		@Override
		public void tick() {
			// every action that is due now runs this tick
			while (next < actions.size() && wait <= 0) {
				actions.get(next++).accept(server);
				if (next < actions.size()) wait = rests.get(next);
			}
			if (next >= actions.size()) {
				end();
				return;
			}
			wait--;
		}
	}
}
