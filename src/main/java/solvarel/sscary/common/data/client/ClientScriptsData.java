package solvarel.sscary.common.data.client;

import solvarel.sscary.common.data.INewScriptsData;
import solvarel.sscary.common.script.Script;

import java.util.ArrayList;
import java.util.List;

/**
 * The client's copies of the synced scripts the server runs.
 */
public class ClientScriptsData implements INewScriptsData {
    private final List<Script> scripts = new ArrayList<>();
    
    @Override
    public List<Script> getScripts() {
        return scripts.stream().filter(script -> !script.isEnded()).toList();
    }
    
    /** Adds a copy the server sent (one with the same id is replaced) and starts it. */
    @Override
    public boolean startScript(Script script) {
        Script old = getScript(script.getId());
        if (old != null) remove(old);
        
        scripts.add(script);
        script.start();
        return true;
    }
    
    /** Ends the script and drops it. */
    public void remove(Script script) {
        script.end();
        scripts.remove(script);
    }
    
    public void tick() {
        INewScriptsData.tick(scripts);
    }
    
    public void clear() {
        for (Script script : new ArrayList<>(scripts)) {
            remove(script);
        }
    }
}
