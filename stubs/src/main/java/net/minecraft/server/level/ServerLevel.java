// Stand-in for Minecraft/Forge: a server level; ticks block entities with tickers and entities.
package net.minecraft.server.level;

import java.util.ArrayList;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final DimensionDataStorage storage = new DimensionDataStorage();
	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) { super(server, dimension, null); }
	public ServerLevel m_6018_() { return this; }
	public DimensionDataStorage m_8895_() { return storage; }
	/**
	 * Fixed at 0, 64, 0 in this stub; Minecraft reads the shared spawn from the world's saved
	 * level data.
	 */
	public BlockPos m_220360_() { return new BlockPos(0, 64, 0); }
	public Iterable<Entity> m_8583_() { return entities; }
	public boolean m_5776_() { return false; }
	public void m_8615_(long time) { server.dayTime = time; }
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void tick() {
		for (BlockEntity be : new ArrayList<>(blockEntities.values()))
			if (be.m_58900_().m_60734_() instanceof EntityBlock eb) {
				BlockEntityTicker t = eb.m_142354_(this, be.m_58900_(), be.m_58903_());
				if (t != null)
					t.m_155252_(this, be.m_58899_(), be.m_58900_(), be);
			}
		for (Entity e : new ArrayList<>(entities))
			if (!(e instanceof Player) && e.m_6084_()) {
				e.f_19797_++;
				e.m_8119_();
			}
	}
}
