package solvarel.sscary.common.data;

import solvarel.sscary.common.script.Script;

import java.util.ArrayList;
import java.util.List;

/**
 * The running scripts of one side: the world's on the server, the synced copies on the client.
 */
public interface INewScriptsData {
    
    /** The running scripts (a copy: scripts may end or start while it is walked). */
    List<Script> getScripts();
    
    /** Starts the script; false, and nothing starts, when a running script is incompatible with it. */
    boolean startScript(Script script);
    
    /** Ticks each running script of the list and drops the ended ones. */
    static void tick(List<Script> scripts) {
        for (Script script : new ArrayList<>(scripts)) {
            if (script.isEnded()) continue;
            script.tick();
        }
        scripts.removeIf(Script::isEnded);
    }
    
    /** The running script with that id, or null. */
    default Script getScript(int id) {
        for (Script script : getScripts()) {
            if (script.getId() == id) return script;
        }
        return null;
    }
}
