/*
 * For a random span of server ticks, makes untamed animals of the listed types in the overworld
 * look at and walk toward the closest player. onStart picks the span, and tick counts it down,
 * ending the script at zero. On each tick it also scans every overworld entity, filters by type
 * and tameness, and steers each match toward the nearest player within 128 blocks.
 */
package solvarel.sscary.common.script.randomevent;

import solvarel.sscary.common.registry.SScaryScripts;
import solvarel.sscary.common.script.Script;
import solvarel.sscary.common.script.variable.IntegerVariable;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;

public class AnimalGatheringScript extends Script {
    private final IntegerVariable timeLeft = IntegerVariable.create().save("timeLeft").define(this);

    public AnimalGatheringScript(MinecraftServer server) {
        super(SScaryScripts.ANIMAL_GATHERING.get(), server);
    }

    @Override
    public void onStart() {
        if(clientSide) return;
        
        // nextInt(1201) returns 0 to 1200, so the span is 600 to 1800 ticks.
        timeLeft.set(600 + random.nextInt(1201));
    }

    @Override
    public void tick() {
        if(clientSide) return;
        
        // The check comes before the decrement, so gathering runs at each count down to 1 and the
        // script ends on the tick that sees 0.
        if(timeLeft.get() <= 0) {
            end();
            return;
        }
        timeLeft.set(timeLeft.get() - 1);
         
        for(Entity entity : server.overworld().getAllEntities()) {
            if(!entity.isAlive()) continue;
             
            if(!(entity instanceof Animal animal)) continue;
            // Only cows, pigs, sheep, chickens, rabbits, wolves and ocelots pass; tamed ones are
            // excluded on the next line.
            if(animal.getType() != EntityType.COW && animal.getType() != EntityType.PIG && animal.getType() != EntityType.SHEEP && animal.getType() != EntityType.CHICKEN && animal.getType() != EntityType.RABBIT && animal.getType() != EntityType.WOLF && animal.getType() != EntityType.OCELOT) continue;
            if(animal instanceof TamableAnimal tamableAnimal && tamableAnimal.isTame()) continue;
            
            if(!(animal.level() instanceof ServerLevel level)) continue;
             
            Player player = level.getNearestPlayer(animal, 128.0D);
            if(player == null) continue;
             
            animal.getLookControl().setLookAt(player);
             
            // Animals farther than 8 blocks path toward the player at speed 1.0, while closer ones
            // have their path stopped and stay put, still looking at the player.
            if(animal.distanceTo(player) > 8.0F) {
                animal.getNavigation().moveTo(player, 1.0D);
            }
            else {
                animal.getNavigation().stop();
            }
        }
    }
}
