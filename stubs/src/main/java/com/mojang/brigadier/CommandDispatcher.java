// Stand-in for Brigadier: parses a line against the registered tree, checks requirements, resolves arguments and runs the command.
package com.mojang.brigadier;

import java.util.*;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");
	public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
		// Re-registering a name replaces its tree here; Brigadier merges the new nodes into the
		// old.
		root.children.removeIf(c -> c.getName().equals(command.getName()));
		root.then(command);
		return command;
	}
	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> args = new HashMap<>();
		ArgumentBuilder<S, ?> node = root;
		while (reader.canRead()) {
			if (node != root) {
				if (reader.peek() != ' ')
					throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data", reader);
				reader.skip();
			}
			int start = reader.getCursor();
			ArgumentBuilder<S, ?> next = null;
			CommandSyntaxException error = null;
			int tried = 0;
			for (ArgumentBuilder<S, ?> child : node.children) {
				if (!child.requirement.test(source))
					continue;
				tried++;
				reader.setCursor(start);
				try {
					Object value = child.parse(reader);
					if (reader.canRead() && reader.peek() != ' ')
						throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data", reader);
					if (value != null)
						args.put(child.getName(), value);
					// The first child that parses wins; Brigadier tries a literal matching the
					// word first, else picks among all argument parses.
					next = child;
					break;
				} catch (CommandSyntaxException e) { error = e; }
			}
			if (next == null) {
				reader.setCursor(node == root ? 0 : start);
				if (node == root)
					throw new CommandSyntaxException("Unknown or incomplete command, see below for error", reader);
				throw tried == 1 ? error : new CommandSyntaxException("Incorrect argument for command", reader);
			}
			node = next;
		}
		if (node.command == null)
			throw new CommandSyntaxException("Unknown or incomplete command, see below for error", reader);
		return node.command.run(new CommandContext<>(source, input, args));
	}
}
