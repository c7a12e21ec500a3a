// Stand-in for Minecraft/Forge: a block's properties and its one state object per combination of values.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	final Block owner;
	final Map<String, Property<?>> properties = new LinkedHashMap<>();
	private final Map<Map<Property<?>, Comparable<?>>, BlockState> states = new HashMap<>();
	private StateDefinition(Block owner) { this.owner = owner; }
	public Property<?> m_61081_(String name) { return properties.get(name); }
	public BlockState state(Map<Property<?>, Comparable<?>> values) { return states.computeIfAbsent(new LinkedHashMap<>(values), v -> new BlockState(this, v)); }
	public BlockState defaultState() {
		Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		properties.values().forEach(p -> values.put(p, p.m_6908_().get(0)));
		return state(values);
	}
	public static class Builder<O, S> {
		private final StateDefinition<O, S> def;
		public Builder(Block owner) { def = new StateDefinition<>(owner); }
		/**
		 * A second property of the same name replaces the first here; the game's builder rejects
		 * duplicate names.
		 */
		public Builder<O, S> m_61104_(Property<?>... props) {
			for (Property<?> p : props)
				def.properties.put(p.m_61708_(), p);
			return this;
		}
		public StateDefinition<O, S> build() { return def; }
	}
}
