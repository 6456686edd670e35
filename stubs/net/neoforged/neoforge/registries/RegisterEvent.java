// Stand-in for the NeoForge mod loader (stubs/, not NeoForge itself): only the members this mod calls; the event bus is the real net.neoforged:bus.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;

/** Posted once per registry; entries for other registries are ignored. */
public class RegisterEvent extends Event {
	private final ResourceKey<? extends Registry<?>> registryKey;
	public final Map<ResourceLocation, Object> registered = new LinkedHashMap<>();

	public RegisterEvent(ResourceKey<? extends Registry<?>> registryKey) {
		this.registryKey = registryKey;
	}

	public <T> void register(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation name, Supplier<T> value) {
		if(registryKey.equals(this.registryKey))
			registered.put(name, value.get());
	}
}
