/*
 * Pays a player whose trabajo is "Cocinero" when they craft an item whose result passes the
 * m_41472_ check. Each such craft adds the stack's m_41613_ count both to salario and to the
 * cargalaboral score. The Forge crafting event enters through onItemCrafted, and the public
 * execute runs the same logic with no event. Salary lives in the synced player capability while
 * the workload lives on the scoreboard, so each is read and written separately. Once cargalaboral
 * is 100 or more, the player only gets a rest message and no pay.
 */
package net.melmeria.perryland.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.melmeria.perryland.PerrylandMod;
import net.melmeria.perryland.network.PerrylandModVariables;

@Mod.EventBusSubscriber
public class CocineroCraftearProcedure {
	@SubscribeEvent
	public static void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getCrafting());
	}

	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		execute(null, world, entity, itemstack);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// A missing capability falls back to a fresh PlayerVariables, so the trabajo test reads
		// that default object instead of failing.
		if ((entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PerrylandModVariables.PlayerVariables())).trabajo.equals("Cocinero")
				&& (itemstack.m_41720_().m_41472_())) {
			// the "cargalaboral" score caps how much a cook can be paid before resting
			if (new Object() {
				// Returns 0 when the objective does not exist yet, so a player's first craft
				// always passes the under-100 test.
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("cargalaboral", entity) < 100) {
				{
					// The new salary is computed before ifPresent, and nothing is written when the
					// capability is absent. For example, a salario of 10 and a count of 3 gives
					// 13.
					double _setval = (entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PerrylandModVariables.PlayerVariables())).salario + itemstack.m_41613_();
					entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.salario = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					Entity _ent = entity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_("cargalaboral");
					// The objective is created on first use so that the score write below has a
					// target.
					if (_so == null)
						_so = _sc.m_83436_("cargalaboral", ObjectiveCriteria.f_83588_, Component.m_237113_("cargalaboral"), ObjectiveCriteria.RenderType.INTEGER);
					// The score is raised from its current value, so the test above saw the score
					// before this craft. For example, a score of 40 with 3 crafted passes the test
					// and becomes 43.
					_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("cargalaboral", entity) + itemstack.m_41613_());
				}
				// The message is queued and reads salario again when it runs, so the total shown
				// already includes this payment, rounded with Math.round.
				PerrylandMod.queueServerWork(2, () -> {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A76Pago preparar comida: \u00A7e\u00A7l+$" + itemstack.m_41613_() + " \u00A7r\u00A76 Total: \u00A7e\u00A7l $"
								+ Math.round(((entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PerrylandModVariables.PlayerVariables())).salario)))), true);
				});
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7c\u00A7l\u00A1Toma un descanso!"), true);
			}
		}
	}
}
