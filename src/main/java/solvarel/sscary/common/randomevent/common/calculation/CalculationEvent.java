/*
 * Runs a math-question event for one player. It raises a per-player counter and picks either an
 * impossible question or a regular one matched to the player's calculation grade. The question
 * goes to a CalculationScript that is started through the world's script store. The impossible
 * path needs both a counter of at least 5 and ultra scary mode, and it resets the counter when
 * taken.
 */
package solvarel.sscary.common.randomevent.common.calculation;

import solvarel.sscary.SScary;
import solvarel.sscary.common.data.CommonData;
import solvarel.sscary.common.data.entity.player.PlayerData;
import solvarel.sscary.common.data.server.WorldData;
import solvarel.sscary.common.randomevent.EnumEventRarity;
import solvarel.sscary.common.randomevent.RandomEvent;
import solvarel.sscary.common.registry.SScaryDataAttachments;
import solvarel.sscary.common.script.randomevent.CalculationScript;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;

public class CalculationEvent extends RandomEvent.Individual {
    @Override
    public EnumEventRarity getRarity() {
        return EnumEventRarity.COMMON;
    }

    @Override
    public void execute(ServerPlayer selectedPlayer, MinecraftServer server) {
        PlayerData data = selectedPlayer.getData(SScaryDataAttachments.PLAYER);
        RandomSource random = server.overworld().getRandom();

        // The counter rises on every run, even while ultra scary mode is off, so the first event
        // after the mode is turned on can already be impossible.
        data.calculationImpossibleQuestionCounter++;

        boolean impossible = data.calculationImpossibleQuestionCounter >= 5 && CommonData.ultraScaryMode;

        CalculationQuestion question;
        if (impossible) {
            question = QuestionProvider.generateImpossibleQuestion(random);
            data.calculationImpossibleQuestionCounter = 0;
        }
        else
            question = QuestionProvider.generateRegularQuestion(data.calculationGrade, random);

        // A false return from startScript is only logged. The counter changes made above are kept
        // either way.
        if (!WorldData.get(server).newScripts.startScript(new CalculationScript(selectedPlayer, server, question))) {
            SScary.LOGGER.warn("Failed to perform calculation event");
        }
    }
}
