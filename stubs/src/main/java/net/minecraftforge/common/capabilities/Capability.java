// Stand-in for Minecraft/Forge: a capability, one per type.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	private final String name;
	Capability(String name) { this.name = name; }
	public String getName() { return name; }
}