/*
 * Item with durability 100. On use it runs ActivarPasadoProcedure with the world, the player and
 * the held stack, and returns the default use result unchanged.
 */
package net.melmeria.perryland.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.melmeria.perryland.procedures.ActivarPasadoProcedure;

public class CetroPasadoItem extends Item {
	public CetroPasadoItem() {
		// Durability 100 also makes the stack size 1.
		super(new Item.Properties().m_41503_(100).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The procedure receives the stack from the default result and runs on both client and
		// server.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ActivarPasadoProcedure.execute(world, entity, ar.m_19095_());
		return ar;
	}
}
