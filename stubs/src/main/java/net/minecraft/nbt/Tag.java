// Stand-in for Minecraft/Forge: an NBT tag.
package net.minecraft.nbt;

public interface Tag {
}