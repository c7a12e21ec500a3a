// Stand-in for Minecraft/Forge: gives the "[Minecraft]" fake player of a level.
package net.minecraftforge.common.util;

import net.minecraft.server.level.ServerLevel;

public class FakePlayerFactory {
	public static FakePlayer getMinecraft(ServerLevel level) { return new FakePlayer(level, "[Minecraft]"); }
}