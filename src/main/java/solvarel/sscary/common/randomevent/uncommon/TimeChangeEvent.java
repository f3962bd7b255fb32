package solvarel.sscary.common.randomevent.uncommon;

import solvarel.sscary.common.randomevent.EnumEventRarity;
import solvarel.sscary.common.randomevent.RandomEvent;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/**
 * Time of day changes out of nowhere
 */
public class TimeChangeEvent extends RandomEvent.Global {
    @Override
    public void execute(List<ServerPlayer> affectedPlayers, MinecraftServer server) {
        // Set all levels to a random time
        for (ServerLevel level : server.getAllLevels()) {
            long time = level.getDayTime();

            // Make sure to keep on being the same day
            time -= time % 24000L;

            // Random time into the current day
            time += level.random.nextInt(24000);

            level.setDayTime(time);
        }
    }

    @Override
    public EnumEventRarity getRarity() {
        return EnumEventRarity.UNCOMMON;
    }
}
