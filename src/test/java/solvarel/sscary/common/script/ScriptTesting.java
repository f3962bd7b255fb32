package solvarel.sscary.common.script;

import solvarel.sscary.common.data.server.FriendData;
import solvarel.sscary.common.data.server.WorldData;

import java.nio.file.Path;

import standin.Display;
import standin.Game;

/** A stand-in game with one world where the story waits, so no other script starts by itself. */
final class ScriptTesting {
    private ScriptTesting() {}

    static Game quietWorld(Path dir) {
        Game game = Game.start(dir);
        game.createWorld("world", "Player");
        WorldData data = WorldData.get(game.server());
        data.friend.state = FriendData.FriendState.LEFT;
        data.scripts.lock("friend");
        data.scripts.lock("corrupted_entity");
        Display.clear();
        return game;
    }

    static WorldData data(Game game) {
        return WorldData.get(game.server());
    }

    /** The value of a script's variable, by the order the script defines them. */
    static Object value(Script script, int variable) {
        return script.getVariables().get(variable).get();
    }
}
