// Stand-in: only what sscary calls.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import java.util.*;
import java.util.function.*;

public class CommandNode<S> {
	public final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
	public final String name;
	/**
	 * Null marks a literal; Brigadier has separate literal and argument node classes.
	 */
	public final ArgumentType<?> type;
	public Predicate<S> requirement = s -> true;
	public Command<S> command;

	public CommandNode(String name, ArgumentType<?> type) {
		this.name = name;
		this.type = type;
	}
}
