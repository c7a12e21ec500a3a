// Stand-in for Minecraft/Forge: Forge's play messages (only the spawn message type is named).
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity { }
}