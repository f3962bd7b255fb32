/*
 * Runs a boogeyman round: one chosen player is told their role and must kill another player before
 * time runs out, or be killed. ticks starts at minus one minute and counts up on the server.
 * Negative values are the lead-in, 0 is the reveal, and 100 sends role messages to everyone
 * online. After that, DURATION minus ticks gives the time left for reminders and the final kill.
 * ticks and the boogeyman UUID are marked sync, and onVariableUpdate reads ticks to show countdown
 * and reveal titles through the client Gui. The round also ends early when onEntityDeath sees the
 * boogeyman kill a player.
 */
package solvarel.sscary.common.script.randomevent;

import solvarel.sscary.common.registry.SScaryScripts;
import solvarel.sscary.common.script.Script;
import solvarel.sscary.common.script.variable.IntegerVariable;
import solvarel.sscary.common.script.variable.ScriptVariable;
import solvarel.sscary.common.script.variable.UUIDVariable;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public class BoogeymanScript extends Script {
    /**
     * Counted from the reveal at ticks 0: 20 ticks per second times 60 times 30 is 36000 ticks.
     */
    private static final int DURATION = 20 * 60 * 30; //30 minutes
    
    /**
     * Starts at -1200, one minute of ticks before the reveal, matching the onStart announcement.
     */
    private final IntegerVariable ticks = IntegerVariable.create().save("time").sync().defaultValue(-20 * 60).define(this);
    private final UUIDVariable boogeyman = UUIDVariable.create().save("boogeyman").sync().define(this);
    
    public BoogeymanScript(ServerPlayer boogeyman, MinecraftServer server) {
        this(server);
        // Stores the chosen player's UUID after the server constructor has registered the
        // variables.
        this.boogeyman.set(boogeyman.getGameProfile().getId());
    }
    
    public BoogeymanScript(MinecraftServer server) {
        super(SScaryScripts.BOOGEYMAN.get(), server);
    }
    
    public BoogeymanScript(int clientId) {
        super(SScaryScripts.BOOGEYMAN.get(), clientId);
    }
    
    private ServerPlayer getBoogeyman() {
        // Returns null when no online player has the stored UUID.
        return server.getPlayerList().getPlayer(boogeyman.get());
    }
    
    @Override
    public void onStart() {
        if(!clientSide) {
            chatMessageForAll(Component.literal("The boogeyman is being chosen in 1 minute.").withStyle(ChatFormatting.RED));
        }
    }
    
    @Override
    public void onEnd() {
        super.onEnd();
        
        if(!clientSide) {
            ServerPlayer boogey = getBoogeyman();
            if(boogey != null) {
                chatMessageForAll(Component.literal(boogey.getDisplayName().getString() + " was the boogeyman!").withStyle(ChatFormatting.DARK_PURPLE));
            }
        }
    }
    
    @Override
    public void onPlayerJoin(ServerPlayer player) {
        // Role messages on join are only sent once ticks is above 200, ten seconds of ticks after
        // the reveal.
        if(ticks.get() > 20*10) {
            boolean boogey = player.getGameProfile().getId().equals(this.boogeyman.get());
            
            if(boogey) {
                player.sendSystemMessage(Component.literal("You are the boogeyman. Keep your identity secret and kill another player within the next 30 minutes to break the curse.").withStyle(ChatFormatting.GRAY), false);
            }
            else {
                player.sendSystemMessage(Component.literal("You are not the boogeyman, but someone among you is not to be trusted!").withStyle(ChatFormatting.GRAY), false);
            }
        }
    }
    
    @Override
    public void onEntityDeath(LivingEntity killedEntity, DamageSource damage) {
        //if the boogeyman killed a player, end the curse
        if(killedEntity instanceof ServerPlayer && damage.getEntity() != null && damage.getEntity() == this.getBoogeyman()) {
            this.end();
        }
    }
    
    @Override
    public void tick() {
        if(!clientSide) {
            ServerPlayer boogey = getBoogeyman();
            
            //notify all players of reveal
			if(ticks.get() == 20 * 5) {
				for(ServerPlayer player : server.getPlayerList().getPlayers()) {
					boolean isBoogey = player.getGameProfile().getId().equals(this.boogeyman.get());
					
					if(isBoogey) {
						player.sendSystemMessage(Component.literal("You are the boogeyman. Keep your identity secret and kill another player within the next 30 minutes to break the curse.").withStyle(ChatFormatting.GRAY), false);
					}
					else {
						player.sendSystemMessage(Component.literal("You are not the boogeyman, but someone among you is not to be trusted!").withStyle(ChatFormatting.GRAY), false);
					}
				}
			}
			//time until boogeyman dies
			else if(boogey != null) {
                // Example: at ticks 12000, timeLeft is 24000, exactly 20 minutes of ticks, which
                // sends the first reminder.
                int timeLeft = DURATION - ticks.get();
                
                //periodic updates
                if(timeLeft == 20*60*20) {
                    boogey.sendSystemMessage(Component.literal("You have 20 minutes left to break the boogeyman curse.").withStyle(ChatFormatting.RED), false);
                }
                else if(timeLeft == 20*60*10) {
                    boogey.sendSystemMessage(Component.literal("You have 10 minutes left to break the boogeyman curse.").withStyle(ChatFormatting.RED), false);
                }
                else if(timeLeft == 20*60*5) {
                    boogey.sendSystemMessage(Component.literal("You have 5 minutes left to break the boogeyman curse.").withStyle(ChatFormatting.RED), false);
                }
                else if(timeLeft == 20*60) {
                    boogey.sendSystemMessage(Component.literal("You have 1 minute left to break the boogeyman curse.").withStyle(ChatFormatting.RED), false);
                }
                else if(timeLeft == 0) {
                    boogey.sendSystemMessage(Component.literal("You failed to break the boogeyman curse.").withStyle(ChatFormatting.RED), false);
                }
                else if(timeLeft <= -2*20) {
                    boogey.kill();
                    end();
                }
            }
            
            // Before the reveal the count always advances; after it, the count only advances while
            // the boogeyman is online, so the timer pauses while they are offline.
            if(ticks.get() <= 0 || boogey != null) ticks.set(ticks.get() + 1);
        }
    }
    
    @Override
    public void onVariableUpdate(ScriptVariable<?, ?> updatedVariable) {
        super.onVariableUpdate(updatedVariable);
        
        //clientside title messages
        if(updatedVariable == ticks) {
            Gui gui = Minecraft.getInstance().gui;
            
            // Only values from -160 to -1 that are multiples of 40 pass, so titles appear at -160,
            // -120, -80 and -40, two seconds apart.
            if(ticks.get() >= -20*8 && ticks.get() % 40 == 0 && ticks.get() < 0) {//countdown
                // Example: ticks -120 gives secondsLeft 3, shown as "2" in yellow, and -40 gives
                // 1, shown as "You are..." in white.
                int secondsLeft = -(ticks.get() / 40);
                
                ChatFormatting color;
                
                if(secondsLeft == 4) {
                    color = ChatFormatting.GREEN;
                }
                else if(secondsLeft == 3) {
                    color = ChatFormatting.YELLOW;
                }
                else if(secondsLeft == 2) {
                    color = ChatFormatting.RED;
                }
                else if(secondsLeft == 1) {
                    color = ChatFormatting.WHITE;
                }
                else {
                    // The range checked above only yields 1 to 4, so this branch is not reached.
                    throw new IllegalStateException("Boogeyman title shouldn't be displayed at " + secondsLeft + " seconds!");
                }
                
                gui.resetTitleTimes();
                gui.setTitle(Component.literal(secondsLeft == 1 ? "You are..." : String.valueOf(secondsLeft - 1)).withStyle(color));
            }
            else if(ticks.get() == 0) { //reveal message
                // Compares the local game profile with the synced boogeyman UUID, so each client
                // picks its own title.
                if(Minecraft.getInstance().getGameProfile().getId().equals(this.boogeyman.get())) {
                    gui.setTitle(Component.literal("The Boogeyman").withStyle(ChatFormatting.RED));
                }
                else {
                    gui.setTitle(Component.literal("NOT the Boogeyman").withStyle(ChatFormatting.GREEN));
                }
            }
        }
    }
}
