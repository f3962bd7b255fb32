/*
 * Registers every script type of the mod in the custom script type registry. A ScriptType built
 * with one factory is made only on the server. One built with two factories also has a client
 * factory, which makes it a synced type. That type's scripts are announced with
 * AddSyncedScriptPacket, updated with UpdateSyncedScriptPacket and removed when they end. Those
 * packets identify a script's type by its integer id in this registry.
 */
package solvarel.sscary.common.registry;

import solvarel.sscary.SScary;
import solvarel.sscary.api.registry.CustomRegistries;
import solvarel.sscary.api.util.ScriptBuilder;
import solvarel.sscary.common.script.CorruptedRememberedScript;
import solvarel.sscary.common.script.FriendScript;
import solvarel.sscary.common.script.ScriptType;
import solvarel.sscary.common.script.randomevent.AnimalGatheringScript;
import solvarel.sscary.common.script.randomevent.BoogeymanScript;
import solvarel.sscary.common.script.randomevent.CalculationScript;
import solvarel.sscary.common.script.randomevent.CorruptedPingScript;
import solvarel.sscary.common.script.randomevent.DarkWorldScript;
import solvarel.sscary.common.script.randomevent.DrownScript;
import solvarel.sscary.common.script.randomevent.FogScript;
import solvarel.sscary.common.script.randomevent.FriedSteveScript;
import solvarel.sscary.common.script.randomevent.HurtShakeScript;
import solvarel.sscary.common.script.randomevent.InvisibleScript;
import solvarel.sscary.common.script.randomevent.PartyScript;
import solvarel.sscary.common.script.randomevent.PhaseCyclingScript;
import solvarel.sscary.common.script.randomevent.SlipperinessScript;
import solvarel.sscary.common.script.randomevent.SoundOfDeathScript;

import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SScaryScripts {
    public static final DeferredRegister<ScriptType<?>> SCRIPT_TYPES = DeferredRegister.create(CustomRegistries.SCRIPT_TYPE_KEY, SScary.MODID);

    // server only
    public static final DeferredHolder<ScriptType<?>, ScriptType<AnimalGatheringScript>> ANIMAL_GATHERING = SCRIPT_TYPES.register("animal_gathering", () -> new ScriptType<AnimalGatheringScript>(AnimalGatheringScript::new));
    /**
     * Ended and saved like every script. The question it works with is held as a
     * CalculationQuestion, which saves to NBT.
     */
    public static final DeferredHolder<ScriptType<?>, ScriptType<CalculationScript>> CALCULATION = SCRIPT_TYPES.register("calculation", () -> new ScriptType<CalculationScript>(CalculationScript::new));
    public static final DeferredHolder<ScriptType<?>, ScriptType<CorruptedPingScript>> CORRUPTED_PING = SCRIPT_TYPES.register("corrupted_ping", () -> new ScriptType<CorruptedPingScript>(CorruptedPingScript::new));
    public static final DeferredHolder<ScriptType<?>, ScriptType<CorruptedRememberedScript>> CORRUPTED_REMEMBERED = SCRIPT_TYPES.register("corrupted_remembered", () -> new ScriptType<CorruptedRememberedScript>(CorruptedRememberedScript::new));
    public static final DeferredHolder<ScriptType<?>, ScriptType<DarkWorldScript>> DARK_WORLD = SCRIPT_TYPES.register("dark_world", () -> new ScriptType<DarkWorldScript>(DarkWorldScript::new));
    /**
     * Registered like the random-event scripts, though it lives in the script package rather than
     * the randomevent one.
     */
    public static final DeferredHolder<ScriptType<?>, ScriptType<FriendScript>> FRIEND = SCRIPT_TYPES.register("friend", () -> new ScriptType<FriendScript>(FriendScript::new));
    public static final DeferredHolder<ScriptType<?>, ScriptType<PartyScript>> PARTY = SCRIPT_TYPES.register("party", () -> new ScriptType<PartyScript>(PartyScript::new));
    // steps of a ScriptBuilder: not saved
    public static final DeferredHolder<ScriptType<?>, ScriptType<ScriptBuilder.BuiltScript>> SCRIPT_BUILDER = SCRIPT_TYPES.register("script_builder", () -> new ScriptType<ScriptBuilder.BuiltScript>(null));

    // synced to the clients
    public static final DeferredHolder<ScriptType<?>, ScriptType<BoogeymanScript>> BOOGEYMAN = SCRIPT_TYPES.register("boogeyman", () -> new ScriptType<BoogeymanScript>(BoogeymanScript::new, BoogeymanScript::new));
    /**
     * Having two factories makes this type synced. Its scripts tick on the clients too and get
     * their synced variables' values.
     */
    public static final DeferredHolder<ScriptType<?>, ScriptType<DrownScript>> DROWN = SCRIPT_TYPES.register("drown", () -> new ScriptType<DrownScript>(DrownScript::new, DrownScript::new));
    public static final DeferredHolder<ScriptType<?>, ScriptType<FogScript>> FOG = SCRIPT_TYPES.register("fog", () -> new ScriptType<FogScript>(FogScript::new, FogScript::new));
    public static final DeferredHolder<ScriptType<?>, ScriptType<FriedSteveScript>> FRIED_STEVE = SCRIPT_TYPES.register("fried_steve", () -> new ScriptType<FriedSteveScript>(FriedSteveScript::new, FriedSteveScript::new));
    /**
     * Each synced entry follows the same pattern. Dropping the second factory would make the type
     * server only and stop the packets for it.
     */
    public static final DeferredHolder<ScriptType<?>, ScriptType<HurtShakeScript>> HURT_SHAKE = SCRIPT_TYPES.register("hurt_shake", () -> new ScriptType<HurtShakeScript>(HurtShakeScript::new, HurtShakeScript::new));
    public static final DeferredHolder<ScriptType<?>, ScriptType<InvisibleScript>> INVISIBLE = SCRIPT_TYPES.register("invisible", () -> new ScriptType<InvisibleScript>(InvisibleScript::new, InvisibleScript::new));
    public static final DeferredHolder<ScriptType<?>, ScriptType<PhaseCyclingScript>> PHASE_CYCLING = SCRIPT_TYPES.register("phase_cycling", () -> new ScriptType<PhaseCyclingScript>(PhaseCyclingScript::new, PhaseCyclingScript::new));
    public static final DeferredHolder<ScriptType<?>, ScriptType<SlipperinessScript>> SLIPPERINESS = SCRIPT_TYPES.register("slipperiness", () -> new ScriptType<SlipperinessScript>(SlipperinessScript::new, SlipperinessScript::new));
    /**
     * The last synced type. Client copies of scripts are tracked by the id carried in the packets,
     * not by this field.
     */
    public static final DeferredHolder<ScriptType<?>, ScriptType<SoundOfDeathScript>> SOUND_OF_DEATH = SCRIPT_TYPES.register("sound_of_death", () -> new ScriptType<SoundOfDeathScript>(SoundOfDeathScript::new, SoundOfDeathScript::new));
}
