/*
 * Pays a player whose trabajo is "Cocinero" when they take a stack out of a smelting output and a
 * boolean test on the stack's item passes. Pay is one unit of salario per item in that stack. The
 * ItemSmeltedEvent listener passes the player and the taken stack to the private execute. That
 * method checks the cargalaboral cap of 500, raises salario and cargalaboral by the stack count,
 * then queues a delayed chat line. Only the value before adding is checked against the cap, so one
 * large stack can push cargalaboral past 500.
 */
package net.melmeria.perryland.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Score;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.melmeria.perryland.PerrylandMod;
import net.melmeria.perryland.network.PerrylandModVariables;

@Mod.EventBusSubscriber
public class CocineroCocinarProcedure {
	@SubscribeEvent
	public static void onItemSmelted(PlayerEvent.ItemSmeltedEvent event) {
		// The player and the stack taken from the output come straight from the event.
		execute(event, event.getEntity().m_9236_(), event.getEntity(),
				event.getSmelting());
	}

	public static void execute(LevelAccessor world, Entity entity,
			ItemStack itemstack) {
		execute(null, world, entity, itemstack);
	}

	private static void execute(@Nullable Event event, LevelAccessor world,
			Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Both the job match and the item test must hold; otherwise nothing happens, not even the
		// rest message.
		if ((entity
				.getCapability(
						PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PerrylandModVariables.PlayerVariables())).trabajo
				.equals("Cocinero")
				&& itemstack.m_41720_().m_41472_())
			if (new Object() {
				// A missing objective reads as 0 and passes the cap. Example: 495 passes, and with
				// a stack of 16 the count becomes 511, so the next smelt is refused.
				public int getScore(String score, Entity entity) {
					Scoreboard scoreboard = entity.m_9236_()
							.m_6188_();
					Objective _obj = scoreboard
							.m_83477_(score);
					if (_obj != null) {
						Score _scoreInfo = scoreboard
								.m_83471_(entity
										.m_6302_(), _obj);
						return _scoreInfo.m_83400_();
					} else {
						return 0;
					}
				}
			}.getScore("cargalaboral", entity) < 500) {
				{
					// Pay scales with the stack size. Example: salario 3.0 plus a stack of 8
					// becomes 11.0.
					double _setval = (entity
							.getCapability(
									PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.orElse(new PerrylandModVariables.PlayerVariables()))
									.salario
							+ itemstack.m_41613_();
					entity.getCapability(
							PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).ifPresent(
									capability -> {
										capability.salario = _setval;
										capability.syncPlayerVariables(entity);
									});
				}
				{
					Entity _ent = entity;
					Scoreboard _sc = _ent.m_9236_()
							.m_6188_();
					Objective _so = _sc
							.m_83477_("cargalaboral");
					if (_so == null)
						_so = _sc.m_83436_(
								"cargalaboral",

								ObjectiveCriteria.f_83588_,
								Component.m_237113_("cargalaboral"),
								ObjectiveCriteria.RenderType.INTEGER);
					Score _sco = _sc.m_83471_(
							_ent.m_6302_(), _so);
					// The work load grows by the same count as the pay, so the cap measures items
					// rather than events.
					_sco.m_83402_(new Object() {
						public int getScore(String score,
								Entity entity) {
							Scoreboard scoreboard = entity
									.m_9236_()
									.m_6188_();
							Objective _obj = scoreboard
									.m_83477_(
											score);
							if (_obj != null) {
								Score _scoreInfo = scoreboard
										.m_83471_(
												entity
														.m_6302_(),
												_obj);
								return _scoreInfo
										.m_83400_();
							} else {
								return 0;
							}
						}
					}.getScore("cargalaboral", entity)
							+ itemstack.m_41613_());
				}
				// The total is read when the delayed task runs, then rounded to a whole number.
				PerrylandMod.queueServerWork(2, () -> {
					if (entity instanceof Player _player
							&& !_player.m_9236_().m_5776_())
						_player.m_5661_(
								Component
										.m_237113_(
												"§6Pago por cocinar: §e§l+$"
														+ itemstack.m_41613_()
														+ " §r§6 Total: §e§l $"
														+ Math.round(
																(entity
																		.getCapability(
																				PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY,
																				null)
																		.orElse(new PerrylandModVariables.PlayerVariables()))
																		.salario)),
								true);
				});
			} else {
				// Reached at cargalaboral 500 or more: no pay and no counter change, only the rest
				// message.
				if (entity instanceof Player _player
						&& !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_("§c§l¡Toma un descanso!"),
							true);
			}
	}
}
