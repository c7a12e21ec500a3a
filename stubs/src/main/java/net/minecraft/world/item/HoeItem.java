// Stand-in for Minecraft/Forge: a hoe; tills dirt, grass and paths into farmland (Forge asks BlockToolModificationEvent first).
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.*;
import net.minecraftforge.event.level.BlockEvent;

public class HoeItem extends Item {
	public HoeItem(Item.Properties properties) { super(properties); }
	public InteractionResult m_6225_(UseOnContext ctx) {
		Level level = ctx.m_43725_();
		BlockPos pos = ctx.m_8083_();
		BlockState state = level.m_8055_(pos);
		// Only the three blocks named here become farmland, while Minecraft also turns coarse dirt
		// and rooted dirt into dirt.
		BlockState tilled = state.m_60713_(Blocks.f_50493_) || state.m_60713_(Blocks.f_50440_) || state.m_60713_(Blocks.f_152481_) ? Blocks.f_50093_.m_49966_() : null;
		BlockEvent.BlockToolModificationEvent e = new BlockEvent.BlockToolModificationEvent(state, ctx, ToolActions.HOE_TILL, false);
		e.setFinalState(tilled);
		if (MinecraftForge.EVENT_BUS.post(e) || e.getFinalState() == null || level.m_8055_(pos.m_7494_()) != Blocks.f_50016_.m_49966_())
			return InteractionResult.PASS;
		level.m_7731_(pos, e.getFinalState(), 11);
		ctx.m_43722_().m_220157_(1, null, null);
		return InteractionResult.m_19078_(level.m_5776_());
	}
}
