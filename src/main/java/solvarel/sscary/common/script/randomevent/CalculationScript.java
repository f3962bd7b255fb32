/*
 * A server script that waits for the player's first chat message while result is pending. It then
 * turns the outcome into a score change, a message or a kill. handleAnswer, a static chat
 * listener, only records RIGHT or WRONG in result; tick does all the acting on the next tick and
 * then ends the script. player, time, result and question are all saved, so a half-asked question
 * resumes after a reload without being asked again.
 */
package solvarel.sscary.common.script.randomevent;

import solvarel.sscary.api.util.chat.ChatEntity;
import solvarel.sscary.api.util.chat.ChatUtil;
import solvarel.sscary.common.data.server.CalculationData;
import solvarel.sscary.common.data.server.WorldData;
import solvarel.sscary.common.handler.event.CalculationHandler;
import solvarel.sscary.common.randomevent.common.calculation.CalculationQuestion;
import solvarel.sscary.common.registry.SScaryDataAttachments;
import solvarel.sscary.common.registry.SScaryScripts;
import solvarel.sscary.common.script.Script;
import solvarel.sscary.common.script.variable.IntegerVariable;
import solvarel.sscary.common.script.variable.UUIDVariable;

import java.util.Objects;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.ServerChatEvent;

/**
 * Calculation asks a player a question; the player's next chat message is the answer. A right one
 * raises the score, a wrong one lowers it, none in time kills. Results for a player who is offline
 * when they are decided wait in the world's calculation data.
 */
@EventBusSubscriber
public class CalculationScript extends Script {
    /**
     * 600 ticks; the question text shows it to the player as 600 / 20 = 30.
     */
    private static final int TIME_LIMIT = 20 * 30;
    /**
     * PENDING is 0, the IntegerVariable default, so a fresh script, or a saved one without a
     * "result" key, starts out waiting for an answer.
     */
    private static final int PENDING = 0, RIGHT = 1, WRONG = 2;
    
    /**
     * Field initialisers run only after the Script constructor has returned, so server is read
     * here once super(...) is done.
     */
    private final ChatEntity calculation = new ChatEntity(server, Component.translatable("sscary.chat_name.calculation"));
    
    private final UUIDVariable player = UUIDVariable.create().save("player").define(this);
    private final IntegerVariable time = IntegerVariable.create().save("time").define(this);
    private final IntegerVariable result = IntegerVariable.create().save("result").define(this);
    /**
     * Not a script variable: it is saved and restored through writeExtraData and readExtraData.
     */
    private CalculationQuestion question;
    
    /**
     * Leaves player unset and question null, so on its own this makes a script that tick ends at
     * once unless saved data fills them in.
     */
    public CalculationScript(MinecraftServer server) {
        super(SScaryScripts.CALCULATION.get(), server);
    }
    
    public CalculationScript(ServerPlayer player, MinecraftServer server, CalculationQuestion question) {
        this(server);
        this.player.set(player.getGameProfile().getId());
        this.question = question;
    }
    
    @Override
    public boolean isCompatibleWith(Script other) {
        // Two calculations for the same player clash; Objects.equals makes two with no player
        // clash too.
        return !(other instanceof CalculationScript otherCalculation && Objects.equals(otherCalculation.player.get(), this.player.get()));
    }
    
    @Override
    public void onStart() {
        ServerPlayer target = server.getPlayerList().getPlayer(player.get());
        // time is 0 only before the first tick, so a script resumed from a save does not ask
        // again. If the player is offline now, nothing is sent, yet the timer still runs out and a
        // kill is queued for them.
        if(time.get() == 0 && question != null && target != null) {
            calculation.sendChatMessage(Component.translatable("sscary.chat.calculation.question", ChatUtil.getPlayerNickname(target), question.getQuestion(), TIME_LIMIT / 20), target);
        }
    }
    
    @Override
    public void tick() {
        // Nothing to ask, for example after a load with no "question" tag, so the script stops at
        // once.
        if(question == null) {
            end();
            return;
        }
        
        time.set(time.get() + 1);
        // time counts up before the check. With no answer, ticks 1 to 599 return here and tick 600
        // reaches the timeout branch. An answer is acted on at the very next tick, whatever the
        // time.
        if(result.get() == PENDING && time.get() < TIME_LIMIT) return;
        
        UUID id = player.get();
        ServerPlayer target = server.getPlayerList().getPlayer(id);
        // Each outcome has an offline branch that records it in the world's calculation data
        // instead of acting on a player who is not there.
        CalculationData data = WorldData.get(server).calculation;
        
        if(result.get() == RIGHT) {
            if(target == null) {
                data.addPendingPlayerGradeChange(id, true);
            }
            else if(CalculationHandler.calculationScoreUp(target)) {
                // Read after calculationScoreUp returned true, so the message shows the grade the
                // player has just reached.
                int grade = target.getData(SScaryDataAttachments.PLAYER).calculationGrade;
                calculation.sendChatMessage(Component.translatable("sscary.chat.calculation.graduated", grade), target);
            }
            else {
                calculation.sendChatMessage(Component.translatable("sscary.chat.calculation.correct"), target);
            }
        }
        else if(result.get() == WRONG) {
            if(target == null) {
                data.addPendingPlayerGradeChange(id, false);
            }
            else {
                CalculationHandler.calculationScoreDown(target);
                calculation.sendChatMessage(Component.translatable("sscary.chat.calculation.wrong").withStyle(ChatFormatting.RED), target);
            }
        }
        else if(target == null) {
            data.addPendingPlayerKill(id);
        }
        else {
            calculation.sendChatMessage(Component.translatable("sscary.chat.calculation.too_slow").withStyle(ChatFormatting.DARK_RED), target);
            CalculationHandler.calculationKill(target);
        }
        // Reached from every outcome, so each script acts on a single result.
        end();
    }
    
    @Override
    public CompoundTag writeExtraData() {
        CompoundTag tag = new CompoundTag();
        // A script without a question writes an empty tag; readExtraData then leaves question
        // null.
        if(question != null) tag.put("question", question.save());
        return tag;
    }
    
    @Override
    public void readExtraData(CompoundTag tag) {
        if(tag.contains("question")) question = CalculationQuestion.load(tag.getCompound("question"));
    }
    
    @SubscribeEvent
    private static void handleAnswer(ServerChatEvent event) {
        ServerPlayer sender = event.getPlayer();
        String message = event.getRawText();
        
        // Only scripts in newScripts are checked. The first message while result is PENDING
        // decides it; later ones fail the PENDING test until tick ends the script.
        for(Script script : WorldData.get(sender.getServer()).newScripts.getScripts()) {
            if(script instanceof CalculationScript calculationScript && calculationScript.question != null
                    && calculationScript.result.get() == PENDING && sender.getGameProfile().getId().equals(calculationScript.player.get())) {
                // The raw chat text is handed to the question unchanged.
                calculationScript.result.set(calculationScript.question.isCorrect(message) ? RIGHT : WRONG);
            }
        }
    }
}
