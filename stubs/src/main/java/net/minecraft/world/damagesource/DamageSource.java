// Stand-in for Minecraft/Forge: a damage source with the entity that caused it.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final String msgId;
	private final Entity causing;
	public DamageSource(String msgId, @Nullable Entity causing) { this.msgId = msgId; this.causing = causing; }
	public Entity m_7639_() { return causing; }
}