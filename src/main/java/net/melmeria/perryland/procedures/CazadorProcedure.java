/*
 * Pays a player whose trabajo is "Cazador" one unit of salario for each kill of a mob not on the
 * excluded list, but only while their cargalaboral scoreboard value is below 100. The Forge death
 * listener passes the dying entity and the damage source's entity to the private execute. That
 * method reads the job from the player-variables capability and checks the cap. It then raises
 * salario and cargalaboral by one each and queues a delayed chat line with the new total. At or
 * above the cap it only tells the player to rest. CicloDiarioProcedure zeroes cargalaboral at the
 * end of each daily cycle, which reopens the cap.
 */
package net.melmeria.perryland.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.SnowGolem;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Score;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.melmeria.perryland.PerrylandMod;
import net.melmeria.perryland.network.PerrylandModVariables;

@Mod.EventBusSubscriber
public class CazadorProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// The source-side entity can be null, and execute returns early in that case, so such
		// deaths earn nothing.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity(),
					event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers that have no event object; it runs the same logic with a null event.
	 */
	public static void execute(LevelAccessor world, Entity entity,
			Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world,
			Entity entity, Entity sourceentity) {
		// Both the victim and the killer are dereferenced below, so either being null ends the
		// call with no change.
		if (entity == null || sourceentity == null)
			return;
		// A killer without the capability falls back to a new PlayerVariables, whose trabajo then
		// decides the match. Even on a job match, the kill only counts when the victim is none of
		// the listed types, and players are among them.
		if ((sourceentity
				.getCapability(
						PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PerrylandModVariables.PlayerVariables())).trabajo
				.equals("Cazador")
				&& !(entity instanceof Bee) && !(entity instanceof Allay)
				&& !(entity instanceof IronGolem)
				&& !(entity instanceof Axolotl) && !(entity instanceof Cat)
				&& !(entity instanceof Villager)
				&& !(entity instanceof Rabbit) && !(entity instanceof SnowGolem)
				&& !(entity instanceof WanderingTrader)
				&& !(entity instanceof Horse) && !(entity instanceof Player))
			if (new Object() {
				// Returns the entity's score on the named objective, or 0 when the objective does
				// not exist yet, so a player with no cargalaboral entry passes the cap. For
				// example, 99 is paid and 100 is refused.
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
			}.getScore("cargalaboral", sourceentity) < 100) {
				{
					// The new salario is computed from the value read before the write. If the
					// capability is absent, ifPresent skips the write and nothing is stored.
					// Example: salario 4.0 becomes 5.0.
					double _setval = (sourceentity
							.getCapability(
									PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.orElse(new PerrylandModVariables.PlayerVariables()))
									.salario
							+ 1;
					sourceentity
							.getCapability(
									PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.ifPresent(capability -> {
								capability.salario = _setval;
								// Syncing after each write sends the changed variables on from the
								// server copy.
								capability.syncPlayerVariables(sourceentity);
							});
				}
				{
					Entity _ent = sourceentity;
					Scoreboard _sc = _ent.m_9236_()
							.m_6188_();
					Objective _so = _sc
							.m_83477_("cargalaboral");
					// Creates the objective on first use so that the score below has somewhere to
					// be stored.
					if (_so == null)
						_so = _sc.m_83436_(
								"cargalaboral",

								ObjectiveCriteria.f_83588_,
								Component.m_237113_("cargalaboral"),
								ObjectiveCriteria.RenderType.INTEGER);
					Score _sco = _sc.m_83471_(
							_ent.m_6302_(), _so);
					// Writes the current count plus one, for example 99 to 100, after which the
					// next kill takes the rest branch.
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
					}.getScore("cargalaboral", sourceentity) + 1);
				}
				// The total is read when the queued task runs, so it includes any change made
				// during the delay of 2. Math.round shows the double salario as a whole number.
				PerrylandMod.queueServerWork(2, () -> {
					if (sourceentity instanceof Player _player
							&& !_player.m_9236_().m_5776_())
						_player.m_5661_(
								Component
										.m_237113_(
												"§6Pago por cazar: §e§l+$1 §r§6 Total: §e§l $"
														+ Math.round(
																(sourceentity
																		.getCapability(
																				PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY,
																				null)
																		.orElse(new PerrylandModVariables.PlayerVariables()))
																		.salario)),
								true);
				});
			} else {
				// Reached at cargalaboral 100 or more: no pay and no counter change, only the rest
				// message.
				if (sourceentity instanceof Player _player
						&& !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§c§l¡Toma un descanso!"),
							true);
			}
	}
}
