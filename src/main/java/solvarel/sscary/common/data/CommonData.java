package solvarel.sscary.common.data;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * State shared by both sides for the whole game session.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class CommonData {
    /** Once Corrupted has been remembered, every later game start is ultra scary. */
    public static boolean ultraScaryMode;
    
    @SubscribeEvent
    private static void setup(FMLCommonSetupEvent event) {
        ultraScaryMode = PermanentSaveData.getOrCreateInstance().isCorruptedRemembered();
    }
}
