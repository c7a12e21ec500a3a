/*
 * Turns the contract item in slot 0 of a player's f_36096_ into an active job. execute reads that
 * stack's item and walks an else-if chain of eight contract items. The first match writes the job
 * name into the player capability's trabajo, calls m_6201_ on slot 0 with that slot's m_41613_
 * value and then m_38946_ on f_36096_, passes 0 to m_83402_ on the player's score in the
 * ciclocontractual objective, and stores 0 in the capability's ciclocontractual. Each capability
 * write calls syncPlayerVariables right after it, so one activation syncs twice. If the entity is
 * null or the item matches no contract, nothing changes.
 */
package net.melmeria.perryland.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Score;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.melmeria.perryland.init.PerrylandModItems;
import net.melmeria.perryland.network.PerrylandModVariables;

public class ActivarTrabajoProcedure {
	/**
	 * A non-player entity, or a player whose f_36096_ is not a Supplier yielding a Map, makes
	 * every condition compare the item of ItemStack.f_41583_ instead of a slot's.
	 */
	public static void execute(Entity entity) {
		// Trabajo and Ciclo hold the values about to be stored. Both are reassigned in the
		// branches, so they are not effectively final. Each write therefore copies them into a
		// fresh _setval first, because a Java lambda can only capture effectively final locals.
		String Trabajo = "";
		double Ciclo = 0;
		if (entity == null)
			return;
		// Reads slot 0 by looking up key 0 in the Map that the player's f_36096_ Supplier returns,
		// then compares that stack's m_41720_ result by reference with the registered contract
		// item. Each later else-if repeats this read from scratch, so the chain tests the same
		// stack against one contract at a time, in this order: minero, granjero, lenador, cazador,
		// herrero, cocinero, pescador, constructor.
		if (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
				? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
				: ItemStack.f_41583_).m_41720_() == PerrylandModItems.CONTRATO_MINERO.get()) {
			// Job name stored for CONTRATO_MINERO. It is plain text, unlike the "§4Desempleado"
			// value that CargayCicloContractualProcedure checks for.
			Trabajo = "Minero";
			{
				// ifPresent runs the write only when the entity has the capability; otherwise
				// trabajo keeps its old value and no sync happens.
				String _setval = Trabajo;
				entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.trabajo = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Re-checks the same Supplier and Map chain before touching slot 0, rather than
			// reusing the condition's result. If the check fails, slot 0 is left alone, but the
			// scoreboard and ciclocontractual writes below still happen.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).m_6201_(new Object() {
					// Returns m_41613_ of the stack in slot sltid, or 0 when the entity is not a
					// player, the f_36096_ lookup fails or the slot's stack is null. It is called
					// only with 0, so it reads the very stack that was matched; for example, if
					// that stack's m_41613_ is 3, the call becomes m_6201_(3) on slot 0.
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr) {
							if (_plr.f_36096_ instanceof Supplier _current) {
								if (_current.get() instanceof Map _slots) {
									ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
									if (_stk != null)
										return _stk.m_41613_();
								}
							}
						}
						return 0;
					}
				}.getAmount(0));
				// m_38946_ runs after slot 0 has been changed, and only on this guarded path, so
				// it is skipped whenever the Supplier and Map checks fail.
				_player.f_36096_.m_38946_();
			}
			{
				Entity _ent = entity;
				// Takes the scoreboard through the entity's m_9236_, then looks up the objective
				// named ciclocontractual.
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_("ciclocontractual");
				// Creates the objective on first use, with the f_83588_ criteria, a display
				// component of the same name and INTEGER rendering, so later activations reuse it
				// instead of trying to create it again.
				if (_so == null)
					_so = _sc.m_83436_("ciclocontractual", ObjectiveCriteria.f_83588_, Component.m_237113_("ciclocontractual"),
							ObjectiveCriteria.RenderType.INTEGER);
				// The score is keyed by the entity's m_6302_ string, so each player has their own
				// row in the shared objective, and the 0 applies only to this player's row.
				Score _sco = _sc.m_83471_(_ent.m_6302_(), _so);
				_sco.m_83402_(0);
			}
			// The capability's ciclocontractual is set to 0 separately from the scoreboard score.
			// CargayCicloContractualProcedure turns this capability value into the contract
			// percentage, so after activation it shows 0%.
			Ciclo = 0;
			{
				double _setval = Ciclo;
				entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ciclocontractual = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
				? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
				: ItemStack.f_41583_).m_41720_() == PerrylandModItems.CONTRATO_GRANJERO.get()) {
			// Granjero branch for CONTRATO_GRANJERO. Its steps match the Minero branch one for
			// one, so any change to one branch has to be copied to all eight to keep them
			// consistent.
			Trabajo = "Granjero";
			{
				String _setval = Trabajo;
				entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.trabajo = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).m_6201_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr) {
							if (_plr.f_36096_ instanceof Supplier _current) {
								if (_current.get() instanceof Map _slots) {
									ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
									if (_stk != null)
										return _stk.m_41613_();
								}
							}
						}
						return 0;
					}
				}.getAmount(0));
				_player.f_36096_.m_38946_();
			}
			{
				Entity _ent = entity;
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_("ciclocontractual");
				if (_so == null)
					_so = _sc.m_83436_("ciclocontractual", ObjectiveCriteria.f_83588_, Component.m_237113_("ciclocontractual"),
							ObjectiveCriteria.RenderType.INTEGER);
				Score _sco = _sc.m_83471_(_ent.m_6302_(), _so);
				_sco.m_83402_(0);
			}
			Ciclo = 0;
			{
				double _setval = Ciclo;
				entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ciclocontractual = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
				? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
				: ItemStack.f_41583_).m_41720_() == PerrylandModItems.CONTRATO_LENADOR.get()) {
			// Leñador branch for CONTRATO_LENADOR. The stored name keeps the ñ while the item
			// constant is spelled without it, so code that compares trabajo must use "Leñador".
			Trabajo = "Leñador";
			{
				String _setval = Trabajo;
				entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.trabajo = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).m_6201_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr) {
							if (_plr.f_36096_ instanceof Supplier _current) {
								if (_current.get() instanceof Map _slots) {
									ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
									if (_stk != null)
										return _stk.m_41613_();
								}
							}
						}
						return 0;
					}
				}.getAmount(0));
				_player.f_36096_.m_38946_();
			}
			{
				Entity _ent = entity;
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_("ciclocontractual");
				if (_so == null)
					_so = _sc.m_83436_("ciclocontractual", ObjectiveCriteria.f_83588_, Component.m_237113_("ciclocontractual"),
							ObjectiveCriteria.RenderType.INTEGER);
				Score _sco = _sc.m_83471_(_ent.m_6302_(), _so);
				_sco.m_83402_(0);
			}
			Ciclo = 0;
			{
				double _setval = Ciclo;
				entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ciclocontractual = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
				? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
				: ItemStack.f_41583_).m_41720_() == PerrylandModItems.CONTRATO_CAZADOR.get()) {
			// Cazador branch for CONTRATO_CAZADOR, with the same steps as the branches above.
			Trabajo = "Cazador";
			{
				String _setval = Trabajo;
				entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.trabajo = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).m_6201_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr) {
							if (_plr.f_36096_ instanceof Supplier _current) {
								if (_current.get() instanceof Map _slots) {
									ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
									if (_stk != null)
										return _stk.m_41613_();
								}
							}
						}
						return 0;
					}
				}.getAmount(0));
				_player.f_36096_.m_38946_();
			}
			{
				Entity _ent = entity;
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_("ciclocontractual");
				if (_so == null)
					_so = _sc.m_83436_("ciclocontractual", ObjectiveCriteria.f_83588_, Component.m_237113_("ciclocontractual"),
							ObjectiveCriteria.RenderType.INTEGER);
				Score _sco = _sc.m_83471_(_ent.m_6302_(), _so);
				_sco.m_83402_(0);
			}
			Ciclo = 0;
			{
				double _setval = Ciclo;
				entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ciclocontractual = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
				? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
				: ItemStack.f_41583_).m_41720_() == PerrylandModItems.CONTRATO_HERRERO.get()) {
			// Herrero branch for CONTRATO_HERRERO, with the same steps as the branches above.
			Trabajo = "Herrero";
			{
				String _setval = Trabajo;
				entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.trabajo = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).m_6201_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr) {
							if (_plr.f_36096_ instanceof Supplier _current) {
								if (_current.get() instanceof Map _slots) {
									ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
									if (_stk != null)
										return _stk.m_41613_();
								}
							}
						}
						return 0;
					}
				}.getAmount(0));
				_player.f_36096_.m_38946_();
			}
			{
				Entity _ent = entity;
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_("ciclocontractual");
				if (_so == null)
					_so = _sc.m_83436_("ciclocontractual", ObjectiveCriteria.f_83588_, Component.m_237113_("ciclocontractual"),
							ObjectiveCriteria.RenderType.INTEGER);
				Score _sco = _sc.m_83471_(_ent.m_6302_(), _so);
				_sco.m_83402_(0);
			}
			Ciclo = 0;
			{
				double _setval = Ciclo;
				entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ciclocontractual = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
				? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
				: ItemStack.f_41583_).m_41720_() == PerrylandModItems.CONTRATO_COCINERO.get()) {
			// Cocinero branch for CONTRATO_COCINERO, with the same steps as the branches above.
			Trabajo = "Cocinero";
			{
				String _setval = Trabajo;
				entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.trabajo = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).m_6201_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr) {
							if (_plr.f_36096_ instanceof Supplier _current) {
								if (_current.get() instanceof Map _slots) {
									ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
									if (_stk != null)
										return _stk.m_41613_();
								}
							}
						}
						return 0;
					}
				}.getAmount(0));
				_player.f_36096_.m_38946_();
			}
			{
				Entity _ent = entity;
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_("ciclocontractual");
				if (_so == null)
					_so = _sc.m_83436_("ciclocontractual", ObjectiveCriteria.f_83588_, Component.m_237113_("ciclocontractual"),
							ObjectiveCriteria.RenderType.INTEGER);
				Score _sco = _sc.m_83471_(_ent.m_6302_(), _so);
				_sco.m_83402_(0);
			}
			Ciclo = 0;
			{
				double _setval = Ciclo;
				entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ciclocontractual = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
				? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
				: ItemStack.f_41583_).m_41720_() == PerrylandModItems.CONTRATO_PESCADOR.get()) {
			// Pescador branch for CONTRATO_PESCADOR, with the same steps as the branches above.
			Trabajo = "Pescador";
			{
				String _setval = Trabajo;
				entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.trabajo = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).m_6201_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr) {
							if (_plr.f_36096_ instanceof Supplier _current) {
								if (_current.get() instanceof Map _slots) {
									ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
									if (_stk != null)
										return _stk.m_41613_();
								}
							}
						}
						return 0;
					}
				}.getAmount(0));
				_player.f_36096_.m_38946_();
			}
			{
				Entity _ent = entity;
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_("ciclocontractual");
				if (_so == null)
					_so = _sc.m_83436_("ciclocontractual", ObjectiveCriteria.f_83588_, Component.m_237113_("ciclocontractual"),
							ObjectiveCriteria.RenderType.INTEGER);
				Score _sco = _sc.m_83471_(_ent.m_6302_(), _so);
				_sco.m_83402_(0);
			}
			Ciclo = 0;
			{
				double _setval = Ciclo;
				entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ciclocontractual = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
				? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
				: ItemStack.f_41583_).m_41720_() == PerrylandModItems.CONTRATO_CONSTRUCTOR.get()) {
			// Constructor branch, the last test in the chain. A slot 0 item that is none of the
			// eight contracts falls past it, and execute returns with trabajo, slot 0 and both
			// ciclocontractual values unchanged.
			Trabajo = "Constructor";
			{
				String _setval = Trabajo;
				entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.trabajo = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).m_6201_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _plr) {
							if (_plr.f_36096_ instanceof Supplier _current) {
								if (_current.get() instanceof Map _slots) {
									ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
									if (_stk != null)
										return _stk.m_41613_();
								}
							}
						}
						return 0;
					}
				}.getAmount(0));
				_player.f_36096_.m_38946_();
			}
			{
				Entity _ent = entity;
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_("ciclocontractual");
				if (_so == null)
					_so = _sc.m_83436_("ciclocontractual", ObjectiveCriteria.f_83588_, Component.m_237113_("ciclocontractual"),
							ObjectiveCriteria.RenderType.INTEGER);
				Score _sco = _sc.m_83471_(_ent.m_6302_(), _so);
				_sco.m_83402_(0);
			}
			Ciclo = 0;
			{
				double _setval = Ciclo;
				entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ciclocontractual = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
