// Stand-in for Minecraft/Forge: the tool actions used.
package net.minecraftforge.common;

public class ToolActions {
	public static final ToolAction HOE_TILL = new ToolAction("till");
}