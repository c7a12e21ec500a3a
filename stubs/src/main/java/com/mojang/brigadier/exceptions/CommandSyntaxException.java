// Stand-in for Brigadier: a command error with the input and where it went wrong.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.StringReader;

public class CommandSyntaxException extends Exception {
	private final String input;
	private final int cursor;
	public CommandSyntaxException(String message, StringReader reader) {
		super(message);
		input = reader == null ? null : reader.getString();
		cursor = reader == null ? -1 : reader.getCursor();
	}
	public String getRawMessage() { return super.getMessage(); }
	public String getInput() { return input; }
	public int getCursor() { return cursor; }
	// The game's second error line: the last ten characters before the cursor, the rest, then <--[HERE].
	public String getContext() {
		if (input == null || cursor < 0)
			return null;
		int i = Math.min(input.length(), cursor);
		return (i > 10 ? "..." : "") + input.substring(Math.max(0, i - 10), i) + input.substring(i) + "<--[HERE]";
	}
}