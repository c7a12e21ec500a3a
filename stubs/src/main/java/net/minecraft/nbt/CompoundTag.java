// Stand-in for Minecraft/Forge: CompoundTag, named values (numbers, booleans, strings, compounds).
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	public final Map<String, Object> map = new LinkedHashMap<>();
	public void m_128347_(String k, double v) { map.put(k, v); }
	public double m_128459_(String k) { return map.get(k) instanceof Number n ? n.doubleValue() : 0; }
	/**
	 * A double -1.5 gives -1 here; the game floors it to -2.
	 */
	public int m_128451_(String k) { return map.get(k) instanceof Number n ? n.intValue() : 0; }
	public void m_128379_(String k, boolean v) { map.put(k, v ? 1 : 0); }
	public boolean m_128471_(String k) { return m_128451_(k) != 0; }
	public void m_128359_(String k, String v) { map.put(k, v); }
	public String m_128461_(String k) { return map.get(k) instanceof String s ? s : ""; }
	public void m_128405_(String k, int v) { map.put(k, v); }
	public Tag m_128365_(String k, Tag v) { return map.put(k, v) instanceof Tag t ? t : null; }
	public CompoundTag m_128469_(String k) { return map.get(k) instanceof CompoundTag t ? t : new CompoundTag(); }
	public String toString() { return map.toString(); }
}
