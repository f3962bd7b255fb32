// Stand-in: only what sscary calls.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.tree.*;
import java.util.function.*;

@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private final CommandNode<S> node;

	ArgumentBuilder(String name, ArgumentType<?> type) {
		node = new CommandNode<>(name, type);
	}

	public T then(ArgumentBuilder<S, ?> argument) {
		node.children.put(argument.node.name, argument.node);
		return (T) this;
	}

	public T executes(Command<S> command) {
		node.command = command;
		return (T) this;
	}

	public T requires(Predicate<S> requirement) {
		node.requirement = requirement;
		return (T) this;
	}

	/**
	 * Returns the same live node each call; Brigadier builds a new node every time.
	 */
	public CommandNode<S> build() { return node; }
}
