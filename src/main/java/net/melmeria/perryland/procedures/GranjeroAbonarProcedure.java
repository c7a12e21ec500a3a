/*
 * Pays a player whose trabajo is "Granjero" one unit of salario each time they bonemeal a crop
 * that is still growing, and counts that work on the "cargalaboral" scoreboard. onBonemeal
 * forwards the event's position, block state and entity to the private execute, and the public
 * execute runs the same logic without an event. The salary lives in the player's
 * PerrylandModVariables capability and is synced after each change, while the work count lives on
 * the world's scoreboard under the entity's score name. Once the count reaches 1500, the player
 * gets a rest message instead of pay.
 */
package net.melmeria.perryland.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.entity.player.BonemealEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.melmeria.perryland.PerrylandMod;
import net.melmeria.perryland.network.PerrylandModVariables;

@Mod.EventBusSubscriber
public class GranjeroAbonarProcedure {
	@SubscribeEvent
	public static void onBonemeal(BonemealEvent event) {
		// Coordinates travel as doubles and become a BlockPos again inside execute, where the
		// crop's name is read from the world at that position rather than taken from the event.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(),
				event.getPos().m_123343_(), event.getBlock(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		execute(null, world, x, y, z, blockstate, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z,
			BlockState blockstate, Entity entity) {
		// A bonemeal with no entity attached does nothing.
		if (entity == null)
			return;
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// A missing capability falls back to a fresh PlayerVariables, so the job test reads that
		// default's trabajo instead of failing. The crop name is the registry key of the block at
		// the position, but the age comes from the blockstate argument. Wheat, pumpkin or melon
		// stems, potatoes and carrots pay below age 7, beetroots below 3 and cocoa below 2. A
		// state with no IntegerProperty named "age" yields -1, which is under every limit. For
		// example, beetroots at age 2 pay, and at age 3 they do not.
		if ((entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PerrylandModVariables.PlayerVariables())).trabajo.equals("Granjero")) {
			// only crops that have not reached their maximum age pay
			if ((ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()).toString()
					.contains("minecraft:wheat")
					|| ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()).toString()
							.contains("minecraft:pumpkin_stem")
					|| ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()).toString()
							.contains("minecraft:melon_stem")
					|| ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()).toString()
							.contains("minecraft:potatoes")
					|| ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()).toString()
							.contains("minecraft:carrots"))
					&& ((blockstate.m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty ageProperty11
							? blockstate.m_61143_(ageProperty11) : -1) < 7)
					|| (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()).toString()
							.contains("minecraft:beetroots")
							&& ((blockstate.m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty ageProperty15
									? blockstate.m_61143_(ageProperty15) : -1) < 3))
					|| (ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()).toString()
							.contains("minecraft:cocoa")
							&& ((blockstate.m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty ageProperty19
									? blockstate.m_61143_(ageProperty19) : -1) < 2))) {
				// "cargalaboral" counts the work done; past the limit the player is not paid
				if (new Object() {
					// Returns 0 when the objective does not exist yet, so a player with no record
					// counts as 0 and is paid.
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("cargalaboral", (entity)) < 1500) {
					{
						// The new value is read through the default fallback but stored only
						// through ifPresent, so without the capability nothing is saved.
						// syncPlayerVariables runs inside the same callback, right after the
						// assignment. For example, salario 41 becomes 42.
						double _setval = (entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new PerrylandModVariables.PlayerVariables())).salario + 1;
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
						// The first paid action creates the objective, so the read just below sees
						// 0 and stores 1.
						if (_so == null) {
							_so = _sc.m_83436_("cargalaboral", ObjectiveCriteria.f_83588_,
									Component.m_237113_("cargalaboral"), ObjectiveCriteria.RenderType.INTEGER);
						}
						// The score is re-read through the same helper once the objective is sure
						// to exist, then stored plus 1.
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
					// The message is queued with a delay of 2 instead of being sent now. The total
					// is read when the task runs, so it shows salario as stored at that moment,
					// rounded to a whole number.
					PerrylandMod.queueServerWork(2, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("§6Pago por abonar: §e§l+$1 §r§6 Total: §e§l $"
									+ Math.round((entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY,
											null).orElse(new PerrylandModVariables.PlayerVariables())).salario)),
									true);
					});
				} else {
					// Players at or past 1500 get only this message, and neither salario nor the
					// score changes.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§c§l¡Toma un descanso!"), true);
				}
			}
		}
	}
}
