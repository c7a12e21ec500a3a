// Stand-in for Minecraft/Forge: a scoreboard objective.
package net.minecraft.world.scores;

import net.minecraft.network.chat.Component;

/**
 * Unlike the game, criteria and render type aren't kept.
 */
public class Objective {
	private final String name;
	private final Component displayName;
	Objective(String name, Component displayName) { this.name = name; this.displayName = displayName; }
}
