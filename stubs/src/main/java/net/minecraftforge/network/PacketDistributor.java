// Stand-in for Minecraft/Forge: message targets: one player's client, or all clients.
package net.minecraftforge.network;

import java.util.function.Supplier;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	public static final PacketDistributor<Supplier<ServerPlayer>> PLAYER = new PacketDistributor<>();
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>();
	public PacketTarget with(Supplier<ServerPlayer> player) { return new PacketTarget(player.get()); }
	public PacketTarget noArg() { return new PacketTarget(null); }
	// player null means every client.
	public record PacketTarget(ServerPlayer player) { }
}