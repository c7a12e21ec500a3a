// Stand-in for Brigadier: a command tree node under construction (here also the node itself).
package com.mojang.brigadier.builder;

import java.util.*;
import java.util.function.Predicate;
import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	public final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
	public Command<S> command;
	public Predicate<S> requirement = s -> true;
	protected abstract T getThis();
	public abstract String getName();
	// Parses this node's token: the argument value, or null for a literal; throws if it does not fit.
	public abstract Object parse(StringReader reader) throws CommandSyntaxException;
	public T then(ArgumentBuilder<S, ?> child) { children.add(child); return getThis(); }
	public T executes(Command<S> command) { this.command = command; return getThis(); }
	public T requires(Predicate<S> requirement) { this.requirement = requirement; return getThis(); }
}