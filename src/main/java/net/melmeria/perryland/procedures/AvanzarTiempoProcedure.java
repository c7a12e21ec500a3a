package net.melmeria.perryland.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * While ActivarAlbaProcedure's ActivoAlba is set on a player, moves that player's world on by 100
 * ticks each player tick until it is day, then clears ActivoAlba.
 */
@Mod.EventBusSubscriber
public class AvanzarTiempoProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128471_("ActivoAlba") && world instanceof ServerLevel _level) {
			if (_level.m_46461_())
				entity.getPersistentData().m_128379_("ActivoAlba", false);
			else
				_level.m_8615_(_level.m_46468_() + 100);
		}
	}
}
