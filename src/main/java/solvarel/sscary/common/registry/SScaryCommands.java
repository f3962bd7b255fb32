/*
 * Adds three commands (cosmetic, end-scripts and reset-friend) to the dispatcher when the game
 * registers commands. Each is built from the event's build context.
 */
package solvarel.sscary.common.registry;

import solvarel.sscary.common.command.CosmeticCommand;
import solvarel.sscary.common.command.EndScriptsCommand;
import solvarel.sscary.common.command.ResetFriendCommand;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/**
 * With no bus given, this listens on the game bus, which is where RegisterCommandsEvent fires.
 */
@EventBusSubscriber
public class SScaryCommands {
    @SubscribeEvent
    private static void register(RegisterCommandsEvent event) {
        event.getDispatcher().register(CosmeticCommand.build(event.getBuildContext()));
        event.getDispatcher().register(EndScriptsCommand.build(event.getBuildContext()));
        event.getDispatcher().register(ResetFriendCommand.build(event.getBuildContext()));
    }
}
