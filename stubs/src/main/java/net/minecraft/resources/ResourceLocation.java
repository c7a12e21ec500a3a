// Stand-in for Minecraft/Forge: ResourceLocation, a "namespace:path" id.
package net.minecraft.resources;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ResourceLocation implements Comparable<ResourceLocation> {
	public static final Set<String> NAMESPACES = ConcurrentHashMap.newKeySet();
	private final String namespace, path;
	/**
	 * Takes any namespace and path in this stub; Minecraft throws ResourceLocationException on
	 * characters it does not allow.
	 */
	public ResourceLocation(String ns, String path) { this.namespace = ns; this.path = path; NAMESPACES.add(ns); }
	public ResourceLocation(String id) { this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1)); }
	public String m_135815_() { return path; }
	public String m_135827_() { return namespace; }
	public String toString() { return namespace + ":" + path; }
	public boolean equals(Object o) { return o instanceof ResourceLocation r && r.toString().equals(toString()); }
	public int hashCode() { return toString().hashCode(); }
	public int compareTo(ResourceLocation o) { return toString().compareTo(o.toString()); }
}
