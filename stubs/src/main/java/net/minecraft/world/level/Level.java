// Stand-in for Minecraft/Forge: a level: blocks, block entities, entities, day time, scoreboard, sounds.
package net.minecraft.world.level;

import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.scores.Scoreboard;
import standin.ConsoleHost;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = key("overworld"), f_46429_ = key("the_nether"), f_46430_ = key("the_end");
	protected final MinecraftServer server;
	private final ResourceKey<Level> dimension;
	public final Map<BlockPos, BlockState> blocks;
	public final Map<BlockPos, BlockEntity> blockEntities;
	public final List<Entity> entities;
	private static ResourceKey<Level> key(String id) { return ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(id)); }
	/**
	 * A level built with another one shares its blocks, block entities and entities; in the game
	 * each dimension keeps its own.
	 */
	protected Level(MinecraftServer server, ResourceKey<Level> dimension, Level shared) {
		this.server = server;
		this.dimension = dimension;
		blocks = shared != null ? shared.blocks : new HashMap<>();
		blockEntities = shared != null ? shared.blockEntities : new LinkedHashMap<>();
		entities = shared != null ? shared.entities : new CopyOnWriteArrayList<>();
	}
	public MinecraftServer m_7654_() { return m_5776_() ? null : server; }
	public ResourceKey<Level> m_46472_() { return dimension; }
	public Scoreboard m_6188_() { return server.scoreboard; }
	public long m_46468_() { return server.dayTime; }
	/**
	 * Judged from the day time alone; rain and thunder, which also darken the game's sky, are
	 * ignored.
	 */
	public boolean m_46461_() {
		if (dimension != f_46428_)
			return false;
		double d0 = (m_46468_() % 24000L) / 24000.0 - 0.25;
		d0 = d0 - Math.floor(d0);
		double tod = (d0 * 2.0 + (0.5 - Math.cos(d0 * Math.PI) / 2.0)) / 3.0;
		double d2 = 0.5 + 2.0 * Math.max(-0.25, Math.min(0.25, Math.cos(tod * Math.PI * 2)));
		return (int) ((1.0 - d2) * 11.0) < 4;
	}
	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
	/**
	 * Flags are ignored and no neighbours are updated; returns true even for an unchanged state,
	 * where the game gives false.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		BlockEntity old = blockEntities.get(pos);
		if (old != null && old.m_58900_().m_60734_() != state.m_60734_())
			blockEntities.remove(pos);
		if (state.m_60734_() instanceof EntityBlock eb && !blockEntities.containsKey(pos)) {
			BlockEntity be = eb.m_142194_(pos, state);
			if (be != null) {
				be.m_142339_(this);
				blockEntities.put(pos, be);
			}
		} else if (blockEntities.get(pos) != null)
			blockEntities.get(pos).m_155250_(state);
		return true;
	}
	public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
	public boolean m_7967_(Entity entity) {
		entity.setLevel(this);
		if (!entities.contains(entity))
			entities.add(entity);
		return true;
	}
	public List<Player> m_6907_() {
		List<Player> list = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof Player p)
				list.add(p);
		return list;
	}
	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { ConsoleHost.out("[sound] " + sound.m_11660_() + " at " + pos); }
}
