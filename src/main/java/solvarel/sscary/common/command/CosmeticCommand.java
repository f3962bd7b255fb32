/*
 * Registers an op-only cosmetic command with a set branch, which picks a cosmetic by registry key,
 * and a clear branch, which removes it. Both act on the data attached to the player who runs the
 * command. build wires up the literal tree, draws tab suggestions from the cosmetic registry keys,
 * and hands execution to executeSet or executeClear. Each executor returns 1 on success, or sends
 * a failure message and returns 0, so the command's result shows whether the cosmetic changed.
 */
package solvarel.sscary.common.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import solvarel.sscary.api.registry.CustomRegistries;
import solvarel.sscary.common.cosmetics.CosmeticType;
import solvarel.sscary.common.data.entity.player.PlayerData;
import solvarel.sscary.common.registry.SScaryDataAttachments;
import solvarel.sscary.common.supporterperks.SupporterPerks;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class CosmeticCommand {
    public static LiteralArgumentBuilder<CommandSourceStack> build(CommandBuildContext buildContext) {
        return Commands
                .literal("cosmetic")
                .requires((commandSource) -> commandSource.hasPermission(Commands.LEVEL_GAMEMASTERS)) // Op command
                .then(Commands.literal("set")
                        .then(Commands.argument("type", ResourceLocationArgument.id())
                                .suggests((commandContext, suggestionsBuilder) -> {
                                    // Suggest the keys of all the available cosmetics
                                    CustomRegistries.COSMETIC_REGISTRY.keySet().forEach((key) -> suggestionsBuilder.suggest(key.toString()));
                                    return suggestionsBuilder.buildFuture();
                                })
                                .executes(CosmeticCommand::executeSet)))
                .then(Commands.literal("clear")
                        .executes(CosmeticCommand::executeClear))
                ;
    }

    /**
     * Clearing passes null to setCosmetic to mean no cosmetic, and it skips the supporter checks
     * that set makes, so any op player can clear.
     */
    protected static int executeClear(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        // getPlayer gives null when the source is not a player, such as the server console or a
        // command block, and that case falls through to the failure message below.
        ServerPlayer player = context.getSource().getPlayer();
        if (player != null) {
            player.getData(SScaryDataAttachments.PLAYER.get()).setCosmetic(null);
            return 1;
        }

        context.getSource().sendFailure(Component.literal("No player found"));
        return 0;
    }

    /**
     * Checks run in a fixed order: a player is present, the supporters list is loaded, the player
     * has the cosmetics perk, and the key is in the registry. The first check that fails sends its
     * own message and returns 0.
     */
    protected static int executeSet(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        // Get the cosmetic type
        ResourceLocation key = ResourceLocationArgument.getId(context, "type");
        // The typed key is not limited to the suggested ones, so an unknown key still reaches the
        // registry lookup further down.
        ServerPlayer player = context.getSource().getPlayer();

        // Only allow setting if there is a player ent...
        if (player != null) {
            // ...and if the supporters list has successfully loaded
            if (SupporterPerks.supportersLoaded()) {
                // ...and if the player may access this command
                if (SupporterPerks.hasCosmetics(player)) {
                    // ...and if the specified cosmetic exists
                    CosmeticType cosmetic = CustomRegistries.COSMETIC_REGISTRY.get(key);
                    // A key that is not registered gets null from the registry, and the failure
                    // message echoes that key back to the sender.
                    if (cosmetic != null) {
                        //noinspection DataFlowIssue
                        player.getData(SScaryDataAttachments.PLAYER.get()).setCosmetic(cosmetic);
                        return 1;
                    } else {
                        context.getSource().sendFailure(Component.literal("No cosmetic exists with key " + key));
                        return 0;
                    }
                } else {
                    context.getSource().sendFailure(Component.literal("This command is reserved for super_scary.jar supporters"));
                    return 0;
                }
            } else {
                context.getSource().sendFailure(Component.literal("Supporters list has not been loaded yet"));
                return 0;
            }
        }

        context.getSource().sendFailure(Component.literal("No player found"));
        return 0;
    }
}
