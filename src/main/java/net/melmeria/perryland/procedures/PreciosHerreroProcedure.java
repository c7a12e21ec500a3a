package net.melmeria.perryland.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.melmeria.perryland.network.PerrylandModVariables;

/**
 * The repair price of the item in slot 0 as text, "" when it is of no kind the smith repairs.
 */
public class PreciosHerreroProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		double _precio = precio(world, (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
		return _precio < 0 ? "" : "$" + Math.round(_precio);
	}

	// The price /setrep stored for the item's kind, matched by registry key as HerreroCraftearProcedure
	// matches keys; -1 for an item of no kind.
	public static double precio(LevelAccessor world, ItemStack itemstack) {
		if (itemstack.m_41619_())
			return -1;
		String _key = ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString();
		PerrylandModVariables.MapVariables _precios = PerrylandModVariables.MapVariables.get(world);
		if (_key.contains("_helmet") || _key.contains("_chestplate") || _key.contains("_leggings") || _key.contains("_boots"))
			return _precios.armadura;
		if (_key.contains("_sword"))
			return _precios.arma;
		if (_key.contains("_axe") || _key.contains("_pickaxe") || _key.contains("_shovel") || _key.contains("_hoe"))
			return _precios.herramienta;
		if (_key.startsWith("perryland:cetro_"))
			return _precios.cetro;
		return -1;
	}
}
