// Stand-in: only what sscary calls.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.tree.*;
import java.util.*;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null);

	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> node = command.build();
		root.children.put(node.name, node);
		return node;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		CommandNode<S> node = root;
		Map<String, Object> arguments = new HashMap<>();
		for (String word : input.split(" ")) {
			CommandNode<S> parent = node;
			node = null;
			// Takes the first fitting child in insertion order, so an earlier argument node beats
			// a matching literal, which Brigadier prefers.
			for (CommandNode<S> child : parent.children.values()) {
				if (!child.requirement.test(source) || child.type == null && !child.name.equals(word)) continue;
				if (child.type != null) arguments.put(child.name, child.type.parse(new StringReader(word)));
				node = child;
				break;
			}
			if (node == null) throw new CommandSyntaxException("Unknown or incomplete command");
		}
		if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command");
		return node.command.run(new CommandContext<>(source, arguments));
	}
}
