// Stand-in for Minecraft/Forge: a spawn egg; using it spawns its mob at the player (in the air) or above the clicked block.
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class ForgeSpawnEggItem extends Item {
	private final Supplier<? extends EntityType<? extends Mob>> type;
	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties props) {
		super(props);
		this.type = type;
	}
	private boolean spawn(Level level, Player player, ItemStack stack, BlockPos pos) {
		if (!(level instanceof ServerLevel sl) || type.get().m_262496_(sl, pos, MobSpawnType.SPAWN_EGG) == null)
			return false;
		if (!player.m_7500_())
			stack.m_41774_(1);
		return true;
	}
	/**
	 * The game spawns from use in the air only on a fluid source the player aims at; here it
	 * spawns at the player.
	 */
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		return spawn(level, player, stack, player.m_20183_()) ? InteractionResultHolder.m_19096_(stack) : InteractionResultHolder.m_19098_(stack);
	}
	public InteractionResult m_6225_(UseOnContext ctx) { return spawn(ctx.m_43725_(), ctx.m_43723_(), ctx.m_43722_(), ctx.m_8083_().m_7494_()) ? InteractionResult.CONSUME : InteractionResult.PASS; }
}
