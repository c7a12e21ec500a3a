/*
 * Records where a player died. Every living-entity death event reaches execute, which acts only
 * for players. It stores the X, Y and Z position and the text of the level's m_46472_ value in the
 * muerte fields of the synced capability, then sends the player the raw coordinates. Deaths of
 * other entities have no effect, and other code can call the public execute without an event.
 */
package net.melmeria.perryland.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.melmeria.perryland.network.PerrylandModVariables;

@Mod.EventBusSubscriber
public class CrearPasadoProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event == null || event.getEntity() == null)
			return;
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player) {
			{
				// Each field is set and synced in its own ifPresent block, so one death causes
				// four syncs. With no capability nothing is saved, but the message is still sent.
				double _setval = entity.m_20185_();
				entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.muerteX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20186_();
				entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.muerteY = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20189_();
				entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.muerteZ = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The dimension is stored as the string form of the key object.
				// CrearRegresoProcedure searches that same form for "overworld".
				String _setval = ("" + entity.m_9236_().m_46472_());
				entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.muerteDim = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The coordinates are printed unrounded, with every decimal digit of the double.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("Moriste en X:" + entity.m_20185_() + " Y: " + entity.m_20186_() + " Z:" + entity.m_20189_() + " Para: " + entity.m_5446_().getString())), false);
		}
	}
}
