/*
 * Pays a "Granjero" one unit of salario for tilling a block near the block the scan matches,
 * capped at 100 on the "cargalaboral" scoreboard. onUseHoe narrows the Forge tool-modification
 * event to real till actions and passes the player and the clicked coordinates to execute. execute
 * scans the surrounding area first, then checks the job, then requires the block at the position
 * to equal one of three exact default states. Only after all of these does it pay, raise the score
 * and queue a message.
 */
package net.melmeria.perryland.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.melmeria.perryland.PerrylandMod;
import net.melmeria.perryland.network.PerrylandModVariables;

@Mod.EventBusSubscriber
public class GranjeroArarProcedure {
	@SubscribeEvent
	public static void onUseHoe(BlockEvent.BlockToolModificationEvent event) {
		// Simulated events and any tool action other than HOE_TILL return here, so only an actual
		// till reaches the payment code.
		if (event.isSimulated() || event.getToolAction() != ToolActions.HOE_TILL)
			return;
		// The level and the entity both come from the player, so the acting player is the one who
		// gets paid.
		execute(event, event.getPlayer().m_9236_(), event.getContext().m_8083_().m_123341_(),
				event.getContext().m_8083_().m_123342_(), event.getContext().m_8083_().m_123343_(), event.getPlayer());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// look for water in the area around the tilled block
		sx = -4;
		// No loop breaks early, so all 162 positions are read even after a hit, and found can only
		// change from false to true.
		found = false;
		// Offsets run from -4 to +4 in x and z and from 0 to +1 in y, as farmland looks for water.
		// That is 9 × 2 × 9 = 162 positions, none below the tilled block.
		for (int index0 = 0; index0 < 9; index0++) {
			// sy is reset on each middle pass and sz on each inner pass, so every column covers
			// the same offsets while sx advances once per outer pass.
			sy = 0;
			for (int index1 = 0; index1 < 2; index1++) {
				sz = -4;
				for (int index2 = 0; index2 < 9; index2++) {
					// The comparison is by Block identity with ==, so any state of that block
					// counts.
					if (world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60734_() == Blocks.f_49990_) {
						found = true;
					}
					sz = sz + 1;
				}
				sy = sy + 1;
			}
			sx = sx + 1;
		}
		// Without a match, the job is not even checked.
		if (found) {
			if ((entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PerrylandModVariables.PlayerVariables())).trabajo.equals("Granjero")) {
				// The world's state is compared by == against each block's default state, so a
				// block in any non-default state at the position does not pay.
				if ((world.m_8055_(BlockPos.m_274561_(x, y, z)) == Blocks.f_50493_.m_49966_()
						|| world.m_8055_(BlockPos.m_274561_(x, y, z)) == Blocks.f_50440_.m_49966_()
						|| world.m_8055_(BlockPos.m_274561_(x, y, z)) == Blocks.f_152481_.m_49966_())) {
					// The check happens before the increment, so a score of 99 still pays and
					// moves to 100. After that, tilling only shows the rest message.
					if (new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("cargalaboral", (entity)) < 100) {
						{
							// Same update as the other jobs: one unit is added to salario and
							// stored and synced only if the capability is present.
							double _setval = (entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY,
									null).orElse(new PerrylandModVariables.PlayerVariables())).salario + 1;
							entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.salario = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							Entity _ent = entity;
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_("cargalaboral");
							// The objective is created on first use, so the score read just below
							// starts from 0.
							if (_so == null) {
								_so = _sc.m_83436_("cargalaboral", ObjectiveCriteria.f_83588_,
										Component.m_237113_("cargalaboral"), ObjectiveCriteria.RenderType.INTEGER);
							}
							_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("cargalaboral", (entity)) + 1);
						}
						// The total is read when the queued task runs, after the salary update
						// above.
						PerrylandMod.queueServerWork(2, () -> {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("§6Pago por arar: §e§l+$1 §r§6 Total: §e§l $"
										+ Math.round((entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(new PerrylandModVariables.PlayerVariables())).salario)),
										true);
						});
					} else {
						// At 100 or more, this message replaces both pay and score.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("§c§l¡Toma un descanso!"), true);
					}
				}
			}
		}
	}
}
