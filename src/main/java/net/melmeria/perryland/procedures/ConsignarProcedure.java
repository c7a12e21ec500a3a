/*
 * Turns the coins in slot 0 of the player's slot map into dinero, weighting each piece by type:
 * MONEDA 1, PILA_MONEDAS 10, BOLSA_MONEDAS 100 and the CAJA_MONEDAS block 1000. The slot map is
 * reached by testing the player's f_36096_ as a Supplier whose get() returns a Map of slot ids to
 * Slot objects. For the matching type, the code first writes and syncs the new balance in the
 * capability. It then takes the counted items out of the slot and calls m_38946_ on f_36096_.
 * Items of any other type leave the balance and the slot unchanged.
 */
package net.melmeria.perryland.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.melmeria.perryland.init.PerrylandModBlocks;
import net.melmeria.perryland.init.PerrylandModItems;
import net.melmeria.perryland.network.PerrylandModVariables;

public class ConsignarProcedure {
	// deposits the coins in slot 0 into the balance, weighted by coin type, and removes them from the slot
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A count of 0 ends the procedure before any type test, so an empty slot changes nothing.
		if (new Object() {
			// Returns the count of the stack in slot sltid. It returns 0 when the entity is not a
			// Player, when f_36096_ does not supply a Map, or when the stack is null. The same
			// helper is declared again at each use, so every call reads the slot afresh.
			public int getAmount(int sltid) {
				if (entity instanceof Player _player) {
					if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
						if (stack != null)
							return stack.m_41613_();
					}
				}
				return 0;
			}
		}.getAmount(0) > 0) {
			// The item is compared by identity against registry values. The first match wins, so
			// only one branch runs per call.
			if (((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == PerrylandModItems.MONEDA.get()) {
				{
					// The balance plus the count times 1: 7 coins on a balance of 20 give 27.
					double _setval = (entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PerrylandModVariables.PlayerVariables())).dinero
							+ new Object() {
								public int getAmount(int sltid) {
									if (entity instanceof Player _player) {
										if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
											ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
											if (stack != null)
												return stack.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(0);
					entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.dinero = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Removal comes after the deposit and reads the count again. That count is still
				// the full amount, because the balance update does not touch the slot, and it is
				// passed to m_6201_.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player) {
								if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
									ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
							}
							return 0;
						}
					}.getAmount(0));
					_player.f_36096_.m_38946_();
				}
			} else if (((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == PerrylandModItems.PILA_MONEDAS.get()) {
				{
					// Same flow with a weight of 10: a count of 5 adds 50 to dinero.
					double _setval = (entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PerrylandModVariables.PlayerVariables())).dinero
							+ 10 * new Object() {
								public int getAmount(int sltid) {
									if (entity instanceof Player _player) {
										if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
											ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
											if (stack != null)
												return stack.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(0);
					entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.dinero = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player) {
								if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
									ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
							}
							return 0;
						}
					}.getAmount(0));
					_player.f_36096_.m_38946_();
				}
			} else if (((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == PerrylandModItems.BOLSA_MONEDAS.get()) {
				{
					// Weight 100: a count of 64 adds 6400.
					double _setval = (entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PerrylandModVariables.PlayerVariables())).dinero
							+ 100 * new Object() {
								public int getAmount(int sltid) {
									if (entity instanceof Player _player) {
										if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
											ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
											if (stack != null)
												return stack.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(0);
					entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.dinero = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player) {
								if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
									ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
							}
							return 0;
						}
					}.getAmount(0));
					_player.f_36096_.m_38946_();
				}
			} else if (((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == PerrylandModBlocks.CAJA_MONEDAS.get().m_5456_()) {
				{
					// Weight 1000, the largest. CAJA_MONEDAS is a block, so the item test goes
					// through its m_5456_ result. A count of 12 adds 12000.
					double _setval = (entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PerrylandModVariables.PlayerVariables())).dinero
							+ 1000 * new Object() {
								public int getAmount(int sltid) {
									if (entity instanceof Player _player) {
										if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
											ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
											if (stack != null)
												return stack.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(0);
					entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.dinero = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The removal step is the same in all four branches. It removes the raw count from
				// getAmount(0), because the weights apply only to the balance.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player) {
								if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
									ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
							}
							return 0;
						}
					}.getAmount(0));
					_player.f_36096_.m_38946_();
				}
			}
		}
	}
}
