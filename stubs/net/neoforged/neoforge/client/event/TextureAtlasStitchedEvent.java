// Stand-in for the NeoForge mod loader (stubs/, not NeoForge itself): only the members this mod calls; the event bus is the real net.neoforged:bus.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.renderer.texture.TextureAtlas;
import net.neoforged.bus.api.Event;

public class TextureAtlasStitchedEvent extends Event {
	private final TextureAtlas atlas;

	public TextureAtlasStitchedEvent(TextureAtlas atlas) {
		this.atlas = atlas;
	}

	public TextureAtlas getAtlas() {
		return atlas;
	}
}
