/*
 * Pays a player whose trabajo is "Herrero" for crafting tools or armor, and adds the same amount
 * to the "cargalaboral" scoreboard count, capped at 100. onItemCrafted passes the player's level,
 * the player and the crafted stack to execute, and the public execute runs the same logic without
 * an event. The amount equals the crafted stack's count, so salary and work count always rise
 * together. When the count has reached 100, the player gets a rest message instead.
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
import net.minecraftforge.registries.ForgeRegistries;
import net.melmeria.perryland.PerrylandMod;
import net.melmeria.perryland.network.PerrylandModVariables;

@Mod.EventBusSubscriber
public class HerreroCraftearProcedure {
	@SubscribeEvent
	public static void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
		// The crafted stack's count decides both the pay and the score increase.
		execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getCrafting());
	}

	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		execute(null, world, entity, itemstack);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// As elsewhere, a missing capability is read as a default PlayerVariables, which fails or
		// passes the job test on its own trabajo value.
		if ((entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PerrylandModVariables.PlayerVariables())).trabajo
				.equals("Herrero")) {
			// Matching looks for a substring anywhere in the full registry key, namespace
			// included, so an item from any namespace with one of these suffixes counts. For
			// example, "minecraft:iron_sword" matches through "_sword".
			if ((ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString().contains("_sword")
					|| ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString().contains("_axe")
					|| ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString().contains("_pickaxe")
					|| ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString().contains("_shovel")
					|| ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString().contains("_hoe"))
					|| (ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString().contains("_helmet")
							|| ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString().contains("_chestplate")
							|| ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString().contains("_leggings")
							|| ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString().contains("_boots"))) {
				// The cap is tested before adding, so a player at 99 who crafts a stack of 4 is
				// still paid and ends at 103.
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
						// For example, crafting a stack of 1 moves salario from 10 to 11.
						double _setval = (entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new PerrylandModVariables.PlayerVariables())).salario + itemstack.m_41613_();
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
						if (_so == null) {
							_so = _sc.m_83436_("cargalaboral", ObjectiveCriteria.f_83588_,
									Component.m_237113_("cargalaboral"), ObjectiveCriteria.RenderType.INTEGER);
						}
						// The score rises by the stack count, matching the pay, after the
						// objective has been created if needed.
						_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore("cargalaboral", (entity)) + itemstack.m_41613_());
					}
					// The queued message shows the stack count as the pay and the salario total
					// rounded when the task runs.
					PerrylandMod.queueServerWork(2, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("§6Pago fabricar: §e§l+$" + itemstack.m_41613_() + " §r§6 Total: §e§l $"
									+ Math.round((entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY,
											null).orElse(new PerrylandModVariables.PlayerVariables())).salario)),
									true);
					});
				} else {
					// At 100 or more, neither salario nor the score changes.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§c§l¡Toma un descanso!"), true);
				}
			}
		}
	}
}
