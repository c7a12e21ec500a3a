// Stand-in for Minecraft/Forge: an action a tool can do.
package net.minecraftforge.common;

public record ToolAction(String name) {
}