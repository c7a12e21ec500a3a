// Stand-in for Minecraft/Forge: a registry of ids to values (one class instead of Forge's interface + ForgeRegistry).
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
	private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> byValue = new LinkedHashMap<>();
	public final String name;
	public IForgeRegistry(String name) { this.name = name; }
	public <T extends V> T register(String id, T value) {
		ResourceLocation key = new ResourceLocation(id);
		if (byId.containsKey(key))
			throw new IllegalStateException("Duplicate registration " + key + " in " + name);
		byId.put(key, value);
		byValue.put(value, key);
		return value;
	}
	public ResourceLocation getKey(V value) { return byValue.get(value); }
	/**
	 * A missing key gives null in this stub, while Forge's defaulted registries, such as items,
	 * give their default value.
	 */
	public V getValue(ResourceLocation key) { return byId.get(key); }
	public boolean containsKey(ResourceLocation key) { return byId.containsKey(key); }
	public java.util.Set<ResourceLocation> getKeys() { return byId.keySet(); }
}
