/*
 * Defines an op-only resetfriend command that returns the world's friend data to the not-joined
 * state and clears its verityMentioned flag.
 */
package solvarel.sscary.common.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import solvarel.sscary.common.data.server.FriendData;
import solvarel.sscary.common.data.server.WorldData;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.MinecraftServer;

public class ResetFriendCommand {
    public static LiteralArgumentBuilder<CommandSourceStack> build(CommandBuildContext buildContext) {
        return Commands
                .literal("resetfriend")
                .requires((commandSource) -> commandSource.hasPermission(Commands.LEVEL_GAMEMASTERS)) // Op command
                .executes(ResetFriendCommand::execute)
                ;
    }

    protected static int execute(CommandContext<CommandSourceStack> context) {
        MinecraftServer server = context.getSource().getServer();
        WorldData data = WorldData.get(server);

        // Both fields are written directly on the WorldData object fetched from the server. The
        // command always returns 1 and sends no message to the source.
        data.friend.state = FriendData.FriendState.NOT_JOINED;
        data.friend.verityMentioned = false;

        return 1;
    }
}
