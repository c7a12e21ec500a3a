// Stand-in for Minecraft/Forge: a block entity at a position, with Forge's persistent data.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;

public class BlockEntity implements ICapabilityProvider {
	private final BlockEntityType<?> type;
	protected final BlockPos f_58858_;
	protected Level f_58857_;
	private BlockState state;
	private final CompoundTag persistentData = new CompoundTag();
	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; this.f_58858_ = pos; this.state = state; }
	public BlockEntityType<?> m_58903_() { return type; }
	public BlockPos m_58899_() { return f_58858_; }
	public void m_142339_(Level level) { f_58857_ = level; }
	public BlockState m_58900_() { return state; }
	public void m_155250_(BlockState state) { this.state = state; }
	/**
	 * Does nothing here; in the game it marks the block entity's chunk as needing a save.
	 */
	public void m_6596_() { }
	// The saved tag: what m_183515_ writes, read back by m_142466_.
	public void m_142466_(CompoundTag tag) { }
	protected void m_183515_(CompoundTag tag) { }
	public final CompoundTag m_187482_() { CompoundTag tag = new CompoundTag(); m_183515_(tag); return tag; }
	public CompoundTag getPersistentData() { return persistentData; }
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) { return LazyOptional.empty(); }
}
