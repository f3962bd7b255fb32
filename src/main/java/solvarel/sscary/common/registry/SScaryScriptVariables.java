/*
 * Registers the four kinds of script variable that can be synced. Each registered value is a
 * ScriptVariableType whose build creates that kind's Update from a buffer. readUpdates finds the
 * type by the int id written before each update, so these entries decide which ids exist on both
 * sides.
 */
package solvarel.sscary.common.registry;

import solvarel.sscary.SScary;
import solvarel.sscary.api.registry.CustomRegistries;
import solvarel.sscary.common.script.variable.BooleanVariable;
import solvarel.sscary.common.script.variable.FloatVariable;
import solvarel.sscary.common.script.variable.IntegerVariable;
import solvarel.sscary.common.script.variable.ScriptVariableType;
import solvarel.sscary.common.script.variable.UUIDVariable;

import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SScaryScriptVariables {
    public static final DeferredRegister<ScriptVariableType> SCRIPT_VARIABLE_TYPES = DeferredRegister.create(CustomRegistries.SCRIPT_VARIABLE_TYPE_KEY, SScary.MODID);

    // each type reads its update back from a buffer
    public static final DeferredHolder<ScriptVariableType, ScriptVariableType> INTEGER = SCRIPT_VARIABLE_TYPES.register("integer", () -> IntegerVariable.Update::new);
    public static final DeferredHolder<ScriptVariableType, ScriptVariableType> BOOLEAN = SCRIPT_VARIABLE_TYPES.register("boolean", () -> BooleanVariable.Update::new);
    public static final DeferredHolder<ScriptVariableType, ScriptVariableType> FLOAT = SCRIPT_VARIABLE_TYPES.register("float", () -> FloatVariable.Update::new);
    /**
     * A new variable kind needs its own entry here, or updates of its type can't be decoded.
     */
    public static final DeferredHolder<ScriptVariableType, ScriptVariableType> UUID = SCRIPT_VARIABLE_TYPES.register("uuid", () -> UUIDVariable.Update::new);
}
