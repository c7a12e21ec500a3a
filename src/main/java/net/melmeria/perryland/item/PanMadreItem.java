/*
 * An epic-rarity food item that stacks to 16, always glows and takes longer to eat. When eating
 * finishes, it first applies the normal food result and then runs ComerPanProcedure on the eater.
 */
package net.melmeria.perryland.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.melmeria.perryland.procedures.ComerPanProcedure;

public class PanMadreItem extends Item {
	public PanMadreItem() {
		// The food gives nutrition 8 with a saturation modifier of 2.
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.EPIC).m_41489_(new FoodProperties.Builder().m_38760_(8).m_38758_(2f).m_38765_().m_38767_()));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// Eating lasts 64 ticks, twice the usual 32 for food, which is 3.2 seconds at 20 ticks per
		// second.
		return 64;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		// Always true, so the enchantment glint shows on every stack.
		return true;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("Regeneración - Absorción - Resistencia"));
		list.add(Component.m_237113_("@usuario_ejemplo"));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The base call consumes the food and updates the stack first, and that result is returned
		// after the procedure runs.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// The procedure receives the same world and the living entity that ate the bread.
		ComerPanProcedure.execute(world, entity);
		return retval;
	}
}
