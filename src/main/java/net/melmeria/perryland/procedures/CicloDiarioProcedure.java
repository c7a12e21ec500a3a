/*
 * Keeps a per-player day clock driven by end-phase player ticks. The ciclodiario scoreboard value
 * climbs by one each tick. Once it passes 24000 it is zeroed, the cargalaboral work load used by
 * the paying procedures is cleared, and ciclocontractual advances by one. So cargalaboral acts as
 * a cap per cycle, and ciclocontractual counts finished cycles, which CicloContractualProcedure
 * compares against 15. Only scoreboard values change here; the capability field named
 * ciclocontractual is left as it is.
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

@Mod.EventBusSubscriber
public class CicloDiarioProcedure {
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
		// The strict > means the reset comes on the tick after the value reaches 24001. Counting
		// from 0, that gives a cycle of 24002 ticks. A missing objective reads as 0 and starts the
		// count.
		if (new Object() {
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
		}.getScore("ciclodiario", entity) > 24000) {
				{
					Entity _ent = entity;
					Scoreboard _sc = _ent.m_9236_()
							.m_6188_();
					Objective _so = _sc.m_83477_(
							"ciclodiario");
					if (_so == null)
						_so = _sc.m_83436_(
								"ciclodiario",

								ObjectiveCriteria.f_83588_,
								Component.m_237113_(
										"ciclodiario"),
								ObjectiveCriteria.RenderType.INTEGER);
					Score _sco = _sc.m_83471_(
							_ent.m_6302_(), _so);
					// The day clock restarts at 0 and climbs again through the else branch.
					_sco.m_83402_(0);
				}
				{
					Entity _ent = entity;
					Scoreboard _sc = _ent.m_9236_()
							.m_6188_();
					Objective _so = _sc.m_83477_(
							"cargalaboral");
					if (_so == null)
						_so = _sc.m_83436_(
								"cargalaboral",

								ObjectiveCriteria.f_83588_,
								Component.m_237113_(
										"cargalaboral"),
								ObjectiveCriteria.RenderType.INTEGER);
					Score _sco = _sc.m_83471_(
							_ent.m_6302_(), _so);
					// Clearing the work load lets the paying procedures pay again after their caps
					// of 100 or 500.
					_sco.m_83402_(0);
				}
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
					// One more finished cycle, for example 14 to 15, which
					// CicloContractualProcedure turns into the end of the job on a later tick.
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
					}.getScore("ciclocontractual", entity) + 1);
				}
			} else {
				{
					// Below the threshold the clock only advances, creating its objective on first
					// use, for example from 0 to 1.
					Entity _ent = entity;
					Scoreboard _sc = _ent.m_9236_()
							.m_6188_();
					Objective _so = _sc.m_83477_(
							"ciclodiario");
					if (_so == null)
						_so = _sc.m_83436_(
								"ciclodiario",

								ObjectiveCriteria.f_83588_,
								Component.m_237113_(
										"ciclodiario"),
								ObjectiveCriteria.RenderType.INTEGER);
					Score _sco = _sc.m_83471_(
							_ent.m_6302_(), _so);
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
					}.getScore("ciclodiario", entity) + 1);
				}
			}
	}
}
