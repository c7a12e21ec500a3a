// Stand-in for Minecraft/Forge: a key binding with its down state and pending clicks.
package net.minecraft.client;

import java.util.*;

public class KeyMapping {
	public static final Map<String, KeyMapping> ALL = new LinkedHashMap<>();
	public final String name, category;
	public final int key;
	private boolean down;
	private int clickCount;
	public KeyMapping(String name, int key, String category) { this.name = name; this.key = key; this.category = category; ALL.put(name, this); }
	public void m_7249_(boolean down) { this.down = down; }
	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}
	public void click() { clickCount++; }
}