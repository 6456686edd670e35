// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.client.resources;

import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

public class GuiSpriteManager {
	public final TextureAtlas atlas = new TextureAtlas(new ResourceLocation("textures/atlas/gui.png"));

	public TextureAtlasSprite getSprite(ResourceLocation name) {
		return atlas.getSprite(name);
	}
}
