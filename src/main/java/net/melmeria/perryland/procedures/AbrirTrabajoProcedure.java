/*
 * Copies the entity's "cargalaboral" and "ciclocontractual" scoreboard scores into the mod's
 * player-variable capability, syncing after each write, then opens the TrabajoGUI menu at the
 * given position when the entity is a server-side player.
 */
package net.melmeria.perryland.procedures;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.network.NetworkHooks;
import net.melmeria.perryland.network.PerrylandModVariables;
import net.melmeria.perryland.world.inventory.TrabajoGUIMenu;

public class AbrirTrabajoProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The anonymous helper returns 0 when the objective does not exist, so a missing objective
		// resets the stored value to 0 rather than leaving it as it was.
		double _setval = new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null) {
					// The score is looked up by the entity's scoreboard name, so each player reads
					// only their own entry.
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				}
				return 0;
			}
		}.getScore("cargalaboral", entity);
		// If the entity has no such capability, ifPresent skips the write and the score is simply
		// dropped.
		entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.cargalaboral = _setval;
			capability.syncPlayerVariables(entity);
		});
		double _setval2 = new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null) {
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				}
				return 0;
			}
		}.getScore("ciclocontractual", entity);
		entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ciclocontractual = _setval2;
			capability.syncPlayerVariables(entity);
		});
		// On the client or for non-player entities the variables are still copied, but no screen
		// opens.
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			// The position goes both into a fresh buffer for the server-side menu and to
			// openScreen, which sends it along so the client-side menu gets the same position.
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("TrabajoGUI");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new TrabajoGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
