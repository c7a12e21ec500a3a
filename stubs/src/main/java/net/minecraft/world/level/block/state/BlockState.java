// Stand-in for Minecraft/Forge: a block state; one shared object per block and property values.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
	private final StateDefinition<?, ?> def;
	private final Map<Property<?>, Comparable<?>> values;
	BlockState(StateDefinition<?, ?> def, Map<Property<?>, Comparable<?>> values) { this.def = def; this.values = values; }
	public Block m_60734_() { return def.owner; }
	public boolean m_60713_(Block block) { return def.owner == block; }
	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> p) {
		if (!values.containsKey(p))
			throw new IllegalArgumentException("Cannot get property " + p.m_61708_() + " as it does not exist in " + def.owner);
		return (T) values.get(p);
	}
	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> p, V value) {
		// A missing property and a value that is not allowed give the same message here, while the
		// game words them apart.
		if (!values.containsKey(p) || !p.m_6908_().contains(value))
			throw new IllegalArgumentException("Cannot set property " + p.m_61708_() + " to " + value + " on " + def.owner);
		Map<Property<?>, Comparable<?>> v = new LinkedHashMap<>(values);
		v.put(p, value);
		return def.state(v);
	}
	/**
	 * Joins properties with a comma and a space, where the game uses a comma alone.
	 */
	public String toString() { return def.owner + (values.isEmpty() ? "" : values.entrySet().stream().map(e -> e.getKey().m_61708_() + "=" + e.getValue()).toList().toString()); }
}
