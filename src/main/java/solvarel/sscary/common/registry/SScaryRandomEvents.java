/*
 * Registers every random event of the mod in the custom random event registry, pairing a registry
 * name with the event's constructor. All entries are added in a static block, so they are in
 * RANDOM_EVENTS as soon as the class is initialized. No holders are kept, so code reaches an event
 * through the registry by its name. The grouping comments are labels only, because an event's
 * rarity comes from its own getRarity (StructureSpawnEvent returns COMMON). Whether an event may
 * run comes from its own conditionsMet.
 */
package solvarel.sscary.common.registry;

import solvarel.sscary.SScary;
import solvarel.sscary.api.registry.CustomRegistries;
import solvarel.sscary.common.randomevent.RandomEvent;
import solvarel.sscary.common.randomevent.StructureSpawnEvent;
import solvarel.sscary.common.randomevent.common.DrownEvent;
import solvarel.sscary.common.randomevent.common.FakeXPEvent;
import solvarel.sscary.common.randomevent.common.FireEvent;
import solvarel.sscary.common.randomevent.common.HurtShakeEvent;
import solvarel.sscary.common.randomevent.common.InvalidTextEvent;
import solvarel.sscary.common.randomevent.common.PhaseCyclingEvent;
import solvarel.sscary.common.randomevent.common.PingEvent;
import solvarel.sscary.common.randomevent.common.PlayerBreathEvent;
import solvarel.sscary.common.randomevent.common.PotionsEvent;
import solvarel.sscary.common.randomevent.common.RandomSoundEvent;
import solvarel.sscary.common.randomevent.common.SlipperinessEvent;
import solvarel.sscary.common.randomevent.common.calculation.CalculationEvent;
import solvarel.sscary.common.randomevent.common.lightning.LightningStormEvent;
import solvarel.sscary.common.randomevent.common.lightning.LightningStrikeEvent;
import solvarel.sscary.common.randomevent.extrarare.PartyEvent;
import solvarel.sscary.common.randomevent.extrarare.PlayerKillerEvent;
import solvarel.sscary.common.randomevent.multiplayer.BoogeymanEvent;
import solvarel.sscary.common.randomevent.multiplayer.ImpersonationEvent;
import solvarel.sscary.common.randomevent.multiplayer.InvisibleEvent;
import solvarel.sscary.common.randomevent.multiplayer.ParanoiaEvent;
import solvarel.sscary.common.randomevent.multiplayer.ShufflePositionsEvent;
import solvarel.sscary.common.randomevent.rare.AnimalGatheringEvent;
import solvarel.sscary.common.randomevent.rare.DarkWorldEvent;
import solvarel.sscary.common.randomevent.rare.SoundOfDeathEvent;
import solvarel.sscary.common.randomevent.uncommon.ChunkShiftEvent;
import solvarel.sscary.common.randomevent.uncommon.ChunkSwapEvent;
import solvarel.sscary.common.randomevent.uncommon.DropFromSkyEvent;
import solvarel.sscary.common.randomevent.uncommon.EliseEvent;
import solvarel.sscary.common.randomevent.uncommon.FogEvent;
import solvarel.sscary.common.randomevent.uncommon.FriedSteveEvent;
import solvarel.sscary.common.randomevent.uncommon.HealthChangeEvent;
import solvarel.sscary.common.randomevent.uncommon.InventoryShuffleEvent;
import solvarel.sscary.common.randomevent.uncommon.ItemDropEvent;
import solvarel.sscary.common.randomevent.uncommon.StaticTeleportEvent;
import solvarel.sscary.common.randomevent.uncommon.TimeChangeEvent;
import solvarel.sscary.common.randomevent.uncommon.TossedAroundEvent;

import net.neoforged.neoforge.registries.DeferredRegister;

public class SScaryRandomEvents {
    /**
     * Created before the static block runs, so the block can register into it. Any read of this
     * field initializes the class and so already sees every entry.
     */
    public static final DeferredRegister<RandomEvent> RANDOM_EVENTS = DeferredRegister.create(CustomRegistries.RANDOM_EVENT_KEY, SScary.MODID);

    static {
        // common
        RANDOM_EVENTS.register("drown", DrownEvent::new);
        // Each name becomes the path of the registry id in the mod's namespace. The constructor
        // reference is a supplier, so each event object is created when the registry fires, not
        // here.
        RANDOM_EVENTS.register("fake_xp", FakeXPEvent::new);
        RANDOM_EVENTS.register("fire", FireEvent::new);
        RANDOM_EVENTS.register("hurt_shake", HurtShakeEvent::new);
        RANDOM_EVENTS.register("invalid_text", InvalidTextEvent::new);
        RANDOM_EVENTS.register("phase_cycling", PhaseCyclingEvent::new);
        RANDOM_EVENTS.register("ping", PingEvent::new);
        RANDOM_EVENTS.register("player_breath", PlayerBreathEvent::new);
        RANDOM_EVENTS.register("potions", PotionsEvent::new);
        RANDOM_EVENTS.register("random_sound", RandomSoundEvent::new);
        RANDOM_EVENTS.register("slipperiness", SlipperinessEvent::new);
        // The calculation event's question and damage live in the calculation package and
        // SScaryDamageTypes. Its script type is registered separately, under the same name, in
        // SScaryScripts.
        RANDOM_EVENTS.register("calculation", CalculationEvent::new);
        RANDOM_EVENTS.register("lightning_storm", LightningStormEvent::new);
        RANDOM_EVENTS.register("lightning_strike", LightningStrikeEvent::new);
        // StructureSpawnEvent sits in the parent package but is listed with this group, which
        // matches the COMMON rarity it returns.
        RANDOM_EVENTS.register("structure_spawn", StructureSpawnEvent::new);
        // uncommon
        RANDOM_EVENTS.register("chunk_shift", ChunkShiftEvent::new);
        RANDOM_EVENTS.register("chunk_swap", ChunkSwapEvent::new);
        RANDOM_EVENTS.register("drop_from_sky", DropFromSkyEvent::new);
        RANDOM_EVENTS.register("elise", EliseEvent::new);
        RANDOM_EVENTS.register("fog", FogEvent::new);
        // The same path is also used for an entity type and a script type. They are separate
        // registries, so the names do not clash.
        RANDOM_EVENTS.register("fried_steve", FriedSteveEvent::new);
        RANDOM_EVENTS.register("health_change", HealthChangeEvent::new);
        RANDOM_EVENTS.register("inventory_shuffle", InventoryShuffleEvent::new);
        RANDOM_EVENTS.register("item_drop", ItemDropEvent::new);
        RANDOM_EVENTS.register("static_teleport", StaticTeleportEvent::new);
        RANDOM_EVENTS.register("time_change", TimeChangeEvent::new);
        RANDOM_EVENTS.register("tossed_around", TossedAroundEvent::new);
        // rare
        RANDOM_EVENTS.register("animal_gathering", AnimalGatheringEvent::new);
        RANDOM_EVENTS.register("dark_world", DarkWorldEvent::new);
        RANDOM_EVENTS.register("sound_of_death", SoundOfDeathEvent::new);
        // extra rare
        RANDOM_EVENTS.register("party", PartyEvent::new);
        RANDOM_EVENTS.register("player_killer", PlayerKillerEvent::new);
        // multiplayer
        RANDOM_EVENTS.register("boogeyman", BoogeymanEvent::new);
        RANDOM_EVENTS.register("impersonation", ImpersonationEvent::new);
        RANDOM_EVENTS.register("invisible", InvisibleEvent::new);
        RANDOM_EVENTS.register("paranoia", ParanoiaEvent::new);
        // The last entry. Adding an event means adding one more line like these with a new name.
        RANDOM_EVENTS.register("shuffle_positions", ShufflePositionsEvent::new);
    }
}
