// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlas {
	private final ResourceLocation location;
	private final Map<ResourceLocation, TextureAtlasSprite> sprites = new HashMap<>();

	public TextureAtlas(ResourceLocation location) {
		this.location = location;
	}

	public ResourceLocation location() {
		return location;
	}

	public TextureAtlasSprite getSprite(ResourceLocation name) {
		return sprites.computeIfAbsent(name, n -> new TextureAtlasSprite(location, n));
	}
}
