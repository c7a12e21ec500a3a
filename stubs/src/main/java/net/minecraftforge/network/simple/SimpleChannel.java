// Stand-in for Minecraft/Forge: a channel that encodes each message with its encoder, decodes it and handles it on the other side:
// at once on the client, and on the server once the host hands over the queued messages (handleQueued), as the game's server does later.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.*;

public class SimpleChannel {
	private record Codec<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) { }
	private static final List<Runnable> TO_SERVER = new ArrayList<>();
	private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();
	public SimpleChannel(ResourceLocation name) { }
	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) { codecs.put(type, new Codec<>(encoder, decoder, handler)); }
	public <M> void sendToServer(M message) {
		Minecraft mc = Minecraft.m_91087_();
		TO_SERVER.add(deliver(message, new NetworkEvent.Context(mc.m_91092_().m_6846_().m_11255_(mc.f_91074_.m_6302_()))));
	}
	// The server handles the messages the client sent, in their order.
	public static void handleQueued() {
		while (!TO_SERVER.isEmpty())
			TO_SERVER.remove(0).run();
	}
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91074_ != null && (target.player() == null || target.player().client() != null))
			deliver(message, new NetworkEvent.Context(null)).run();
	}
	@SuppressWarnings("unchecked")
	private <M> Runnable deliver(M message, NetworkEvent.Context context) {
		Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass());
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		codec.encoder.accept(message, buf);
		return () -> codec.handler.accept(codec.decoder.apply(buf), () -> context);
	}
}