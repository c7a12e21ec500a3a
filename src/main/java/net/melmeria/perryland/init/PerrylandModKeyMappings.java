/*
 * Defines one client key mapping, M by default, that on each new press sends TeclaMenuMessage to
 * the server and also runs its press action on the client. The mapping itself is registered on the
 * mod bus. A nested listener on the Forge bus calls m_90859_ on it every client tick while
 * f_91080_ of the Minecraft.m_91087_() instance is null.
 */
package net.melmeria.perryland.init;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.melmeria.perryland.PerrylandMod;
import net.melmeria.perryland.network.TeclaMenuMessage;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PerrylandModKeyMappings {
	public static final KeyMapping TECLA_MENU = new KeyMapping("key.perryland.tecla_menu", GLFW.GLFW_KEY_M, "key.categories.perryland") {
		// Last seen state. Only a false-to-true change acts, so a run of true calls sends one
		// message, and a release followed by a new press sends another.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				PerrylandMod.PACKET_HANDLER.sendToServer(new TeclaMenuMessage(0, 0));
				// The same press action also runs locally with the client's f_91074_, with the
				// same two zero arguments the message carries.
				TeclaMenuMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(TECLA_MENU);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				TECLA_MENU.m_90859_();
			}
		}
	}
}
