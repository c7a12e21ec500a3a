// Stand-in for Minecraft/Forge: block events (a tool changing a block's state).
package net.minecraftforge.event.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
	/**
	 * No getState, getLevel or getPos here, unlike Forge's BlockEvent.
	 */
	private final BlockState state;
	public BlockEvent(BlockState state) { this.state = state; }
	public static class BlockToolModificationEvent extends BlockEvent {
		private final UseOnContext context;
		private final ToolAction action;
		private final boolean simulate;
		private BlockState finalState;
		public BlockToolModificationEvent(BlockState original, UseOnContext context, ToolAction action, boolean simulate) {
			super(original);
			this.context = context;
			this.action = action;
			this.simulate = simulate;
			this.finalState = original;
		}
		public Player getPlayer() { return context.m_43723_(); }
		public UseOnContext getContext() { return context; }
		public ToolAction getToolAction() { return action; }
		public boolean isSimulated() { return simulate; }
		public BlockState getFinalState() { return finalState; }
		public void setFinalState(BlockState state) { finalState = state; }
	}
}
