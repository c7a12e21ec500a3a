/*
 * Declares the mod's deferred sound-event registry holding one sound, which is created once
 * REGISTRY is attached to the mod event bus.
 */
package net.melmeria.perryland.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.melmeria.perryland.PerrylandMod;

public class PerrylandModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, PerrylandMod.MODID);
	/**
	 * The supplier runs only when the registry fires and builds the event for
	 * perryland:oscuroinvocado.
	 */
	public static final RegistryObject<SoundEvent> OSCUROINVOCADO = REGISTRY.register("oscuroinvocado",
			() -> SoundEvent.m_262824_(new ResourceLocation("perryland", "oscuroinvocado")));
}
