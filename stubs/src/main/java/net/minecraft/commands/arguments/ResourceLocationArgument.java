// Stand-in: only what sscary calls.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import java.util.*;
import net.minecraft.commands.*;
import net.minecraft.resources.*;

public class ResourceLocationArgument implements ArgumentType<ResourceLocation> {
	public static ResourceLocationArgument id() { return new ResourceLocationArgument(); }
	public static ResourceLocation getId(CommandContext<CommandSourceStack> context, String name) { return context.getArgument(name, ResourceLocation.class); }

	@Override
	public ResourceLocation parse(StringReader reader) throws CommandSyntaxException {
		// Unquoted reading stops at ':' or '/'; Minecraft's parser reads both.
		return Optional.ofNullable(ResourceLocation.tryParse(reader.readUnquotedString())).orElseThrow(() -> new CommandSyntaxException("Invalid ID"));
	}
}
