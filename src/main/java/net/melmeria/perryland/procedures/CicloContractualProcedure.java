/*
 * Runs at the end of each player tick to keep a contract counter tied to the job. While trabajo
 * equals the coloured "Desempleado" string, both the ciclocontractual scoreboard value and the
 * capability field of the same name are held at 0. For any other job, once the scoreboard value
 * reaches 15, both counters are zeroed and trabajo is set back to the unemployed string, which
 * ends the job. CicloDiarioProcedure raises the scoreboard value once per daily cycle, so a job
 * lasts 15 of those cycles.
 */
package net.melmeria.perryland.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Score;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.melmeria.perryland.network.PerrylandModVariables;

@Mod.EventBusSubscriber
public class CicloContractualProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The match includes the § colour codes, so a plain "Desempleado" without them is not
		// treated as unemployed and falls to the counter check.
		if ((entity
				.getCapability(
						PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PerrylandModVariables.PlayerVariables())).trabajo
				.equals("§4Desempleado")) {
			{
				Entity _ent = entity;
				Scoreboard _sc = _ent.m_9236_()
						.m_6188_();
				Objective _so = _sc.m_83477_(
						"ciclocontractual");
				// Creates the objective on first use so that the reset has a score to write.
				if (_so == null)
					_so = _sc.m_83436_(
							"ciclocontractual",

							ObjectiveCriteria.f_83588_,
							Component.m_237113_(
									"ciclocontractual"),
							ObjectiveCriteria.RenderType.INTEGER);
				Score _sco = _sc.m_83471_(
						_ent.m_6302_(), _so);
				// The reset repeats on every tick while unemployed, so a new job's count starts
				// from 0.
				_sco.m_83402_(0);
			}
			{
				// The capability copy is zeroed alongside the scoreboard value and then synced.
				double _setval = 0;
				entity.getCapability(
						PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(
								capability -> {
									capability.ciclocontractual = _setval;
									capability.syncPlayerVariables(entity);
								});
			}
		} else if (new Object() {
			public int getScore(String score, Entity entity) {
				Scoreboard scoreboard = entity.m_9236_()
						.m_6188_();
				Objective _obj = scoreboard
						.m_83477_(score);
				if (_obj != null) {
					Score _scoreInfo = scoreboard.m_83471_(
							entity.m_6302_(), _obj);
					return _scoreInfo.m_83400_();
				} else {
					return 0;
				}
			}
		}.getScore("ciclocontractual", entity) >= 15) {
				{
					Entity _ent = entity;
					Scoreboard _sc = _ent.m_9236_()
							.m_6188_();
					Objective _so = _sc.m_83477_(
							"ciclocontractual");
					if (_so == null)
						_so = _sc.m_83436_(
								"ciclocontractual",

								ObjectiveCriteria.f_83588_,
								Component.m_237113_(
										"ciclocontractual"),
								ObjectiveCriteria.RenderType.INTEGER);
					Score _sco = _sc.m_83471_(
							_ent.m_6302_(), _so);
					_sco.m_83402_(0);
				}
				{
					// The counters are zeroed before trabajo changes, and on the next tick the
					// unemployed branch keeps them at 0.
					double _setval = 0;
					entity.getCapability(
							PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).ifPresent(
									capability -> {
										capability.ciclocontractual = _setval;
										capability.syncPlayerVariables(entity);
									});
				}
				{
					// Setting the unemployed string is what ends the job: the paying procedures
					// compare trabajo against their own job names.
					String _setval = "§4Desempleado";
					entity.getCapability(
							PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).ifPresent(
									capability -> {
										capability.trabajo = _setval;
										capability.syncPlayerVariables(entity);
									});
				}
			}
	}
}
