/*
 * Handles a right-click on a tamed animal by the player whose name matches the owner's name. Each
 * of four specific held items stores a Ropa number from 1 to 4 in the animal's persistent data.
 * Any other held item toggles a Sitting flag there, with a different chat line for each direction.
 * Both values are written as doubles.
 */
package net.melmeria.perryland.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ClicDerechoAuroraProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Ownership is decided by comparing displayed name strings. The owner lookup must be
		// non-null first, because the same lookup is dereferenced in that comparison.
		if (entity instanceof TamableAnimal _tamIsTame
				&& _tamIsTame.m_21824_()
				&& _tamIsTame.m_269323_() != null
				&& sourceentity.m_5446_().getString()
						.equals((entity instanceof TamableAnimal _tamGetOwner
								? _tamGetOwner.m_269323_()
								: null)
								.m_5446_().getString()))
			if ((sourceentity instanceof LivingEntity _livEnt
					? _livEnt.m_21205_()
					: ItemStack.f_41583_).m_41720_() == Items.f_42492_) {
				entity.getPersistentData().m_128347_("Ropa", 1);
			} else {
				if ((sourceentity instanceof LivingEntity _livEnt
						? _livEnt.m_21205_()
						: ItemStack.f_41583_)
						.m_41720_() == Items.f_42497_) {
					entity.getPersistentData().m_128347_("Ropa", 2);
				} else {
					if ((sourceentity instanceof LivingEntity _livEnt
							? _livEnt
									.m_21205_()
							: ItemStack.f_41583_)
							.m_41720_() == Items.f_42496_) {
						entity.getPersistentData().m_128347_("Ropa",
								3);
					} else {
						if ((sourceentity instanceof LivingEntity _livEnt
								? _livEnt
										.m_21205_()
								: ItemStack.f_41583_)
								.m_41720_() == Items.f_42536_) {
							entity.getPersistentData()
									.m_128347_("Ropa",
											4);
						} else {
							// Toggles between 0 and 1, and any stored value other than 0 counts as
							// set and is cleared.
							if (entity.getPersistentData()
									.m_128459_("Sitting") == 0.0d) {
								entity.getPersistentData()
										.m_128347_("Sitting", 1);
								if (sourceentity instanceof Player _player
										&& !_player.m_9236_()
												.m_5776_())
									_player.m_5661_(
											Component
													.m_237113_(
															"¡Vamos!"),
											true);
							} else {
								// Clearing the flag is paired with the "Estaré por aquí" line, and
								// setting it with "¡Vamos!".
								entity.getPersistentData()
										.m_128347_("Sitting", 0);
								if (sourceentity instanceof Player _player
										&& !_player.m_9236_()
												.m_5776_())
									_player.m_5661_(
											Component
													.m_237113_(
															"Estaré por aquí"),
											true);
							}
						}
					}
				}
			}
	}
}
