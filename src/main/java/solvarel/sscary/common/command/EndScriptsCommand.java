/*
 * Defines an op-only endscripts command that calls end on every script held in the server world
 * data's newScripts collection.
 */
package solvarel.sscary.common.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import solvarel.sscary.common.data.server.WorldData;
import solvarel.sscary.common.script.Script;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.MinecraftServer;

public class EndScriptsCommand {
    public static LiteralArgumentBuilder<CommandSourceStack> build(CommandBuildContext buildContext) {
        return Commands
                .literal("endscripts")
                .requires((commandSource) -> commandSource.hasPermission(Commands.LEVEL_GAMEMASTERS)) // Op command
                .executes(EndScriptsCommand::execute)
                ;
    }

    protected static int execute(CommandContext<CommandSourceStack> context) {
        MinecraftServer server = context.getSource().getServer();
        WorldData worldData = WorldData.get(server);

        // Every script that getScripts returns gets end called on it in order. The command reports
        // 1 even when there were no scripts and sends no feedback message.
        worldData.newScripts.getScripts().forEach(Script::end);

        return 1;
    }
}
