// Stand-in for Minecraft/Forge: bone meal; Forge's BonemealEvent first, then a crop below its top age grows 2 to 5.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.BonemealEvent;

public class BoneMealItem extends Item {
	private static final RandomSource RANDOM = RandomSource.m_216327_();
	public BoneMealItem(Item.Properties properties) { super(properties); }
	public InteractionResult m_6225_(UseOnContext ctx) {
		Level level = ctx.m_43725_();
		BlockPos pos = ctx.m_8083_();
		BlockState state = level.m_8055_(pos);
		BonemealEvent e = new BonemealEvent(ctx.m_43723_(), level, pos, state, ctx.m_43722_());
		// An ALLOW result is not honoured in this stub, while Forge then uses up one bone meal and
		// counts the use as a success.
		if (MinecraftForge.EVENT_BUS.post(e))
			return InteractionResult.PASS;
		// Any block with an integer age property grows in this stub, while Minecraft grows only
		// bone-mealable blocks and lets each decide how.
		if (state.m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty age && state.m_61143_(age) < age.max) {
			level.m_7731_(pos, state.m_61124_(age, Math.min(age.max, state.m_61143_(age) + 2 + RANDOM.m_188503_(4))), 2);
			ctx.m_43722_().m_41774_(1);
			return InteractionResult.m_19078_(level.m_5776_());
		}
		return InteractionResult.PASS;
	}
}
