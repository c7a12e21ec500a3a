// Stand-in for Minecraft/Forge: a list with a default element instead of null.
package net.minecraft.core;

import java.util.ArrayList;

public class NonNullList<E> extends ArrayList<E> {
	public static <E> NonNullList<E> m_122779_() { return new NonNullList<>(); }
	public static <E> NonNullList<E> m_122780_(int size, E fill) {
		NonNullList<E> l = new NonNullList<>();
		for (int i = 0; i < size; i++)
			l.add(fill);
		return l;
	}
}