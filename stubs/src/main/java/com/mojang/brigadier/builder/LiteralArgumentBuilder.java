// Stand-in for Brigadier: a literal word node.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	private final String literal;
	protected LiteralArgumentBuilder(String literal) { this.literal = literal; }
	public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name); }
	protected LiteralArgumentBuilder<S> getThis() { return this; }
	public String getName() { return literal; }
	public Object parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		String word = reader.getString().substring(start).split(" ", 2)[0];
		if (!word.equals(literal))
			throw new CommandSyntaxException("Incorrect argument for command", reader);
		reader.setCursor(start + word.length());
		return null;
	}
}