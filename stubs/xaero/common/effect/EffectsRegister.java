// Stand-in for the bundled minimap and the maker's library (stubs/, no package serves them): only the members this mod calls.
package xaero.common.effect;

import java.util.function.BiConsumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;

/** The minimap's effects that a server can give to hide parts of the minimap. */
public class EffectsRegister {
	public void registerEffects(BiConsumer<ResourceLocation, MobEffect> register) {
		for(String id : new String[] {"no_minimap", "no_waypoints", "no_cave_maps"})
			register.accept(new ResourceLocation("xaerominimap", id), new MobEffect(id, id));
	}
}
