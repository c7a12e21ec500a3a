// Stand-in for Minecraft/Forge: an effect with duration and amplifier.
package net.minecraft.world.effect;

import net.minecraftforge.registries.ForgeRegistries;

public class MobEffectInstance {
	private final MobEffect effect;
	private int duration;
	private final int amplifier;
	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}
	public MobEffect m_19544_() { return effect; }
	/**
	 * True once expired in this stub; Minecraft's tick returns true while the effect still lasts.
	 */
	public boolean tick() { return --duration <= 0; }
	public String toString() { return ForgeRegistries.MOB_EFFECTS.getKey(effect) + " " + amplifier + " " + duration + "t"; }
}
