/*
 * Block that owns a FusionadorBlockEntity and opens FusionadorGUIMenu when a server player uses
 * it. On the server it also runs FusionadorTickProcedure every tick with the block's coordinates.
 */
package net.melmeria.perryland.block;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.melmeria.perryland.block.entity.FusionadorBlockEntity;
import net.melmeria.perryland.procedures.FusionadorTickProcedure;
import net.melmeria.perryland.world.inventory.FusionadorGUIMenu;

public class FusionadorBlock extends Block implements EntityBlock {
	public FusionadorBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(1f, 10f));
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The parent result is discarded; this method returns SUCCESS on both sides, whatever the
		// player type.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// Only the server player opens the screen; openScreen also sends pos to the client so that
		// its copy of the menu can be built there.
		if (entity instanceof ServerPlayer player) {
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Fusionador");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu gets a fresh buffer holding only the block position,
					// the same data the client receives.
					return new FusionadorGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new FusionadorBlockEntity(pos, state);
	}

	/**
	 * The lambda ignores the block entity argument and passes only the level and the position
	 * split into x, y and z.
	 */
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level world, BlockState state, BlockEntityType<T> type) {
		// The procedure runs on the server only, once per tick.
		return world.m_5776_() ? null : (lvl, pos, st, be) -> FusionadorTickProcedure.execute(lvl, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
