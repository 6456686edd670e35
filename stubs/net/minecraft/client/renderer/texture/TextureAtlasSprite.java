// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

/** Every sprite gets its own unit-wide column of U, so a quad's U tells which sprite it shows. */
public class TextureAtlasSprite {
	private static final List<TextureAtlasSprite> ALL = new ArrayList<>();
	private final ResourceLocation atlasLocation;
	private final ResourceLocation contents;
	private final int index;

	public TextureAtlasSprite(ResourceLocation atlasLocation, ResourceLocation contents) {
		this.atlasLocation = atlasLocation;
		this.contents = contents;
		synchronized(ALL) {
			index = ALL.size();
			ALL.add(this);
		}
	}

	public static TextureAtlasSprite at(float u) {
		int i = (int) u;
		return i >= 0 && i < ALL.size() ? ALL.get(i) : null;
	}

	public ResourceLocation atlasLocation() {
		return atlasLocation;
	}

	public ResourceLocation contents() {
		return contents;
	}

	public float getU0() {
		return index + 0.01F;
	}

	public float getU1() {
		return index + 0.99F;
	}

	public float getV0() {
		return 0;
	}

	public float getV1() {
		return 1;
	}
}
