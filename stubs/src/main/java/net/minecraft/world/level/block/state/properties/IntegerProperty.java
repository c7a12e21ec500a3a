// Stand-in for Minecraft/Forge: an integer block state property (e.g. a crop's age).
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public class IntegerProperty extends Property<Integer> {
	public final int min, max;
	private IntegerProperty(String name, int min, int max) { super(name); this.min = min; this.max = max; }
	public static IntegerProperty m_61631_(String name, int min, int max) { return new IntegerProperty(name, min, max); }
	public List<Integer> m_6908_() {
		List<Integer> l = new ArrayList<>();
		for (int i = min; i <= max; i++)
			l.add(i);
		return l;
	}
}