/*
 * Factory that rebuilds a variable Update read from a network buffer.
 */
package solvarel.sscary.common.script.variable;

import io.netty.buffer.ByteBuf;

public interface ScriptVariableType {
	
	ScriptVariable.Update<?> build(ByteBuf buffer);
}
