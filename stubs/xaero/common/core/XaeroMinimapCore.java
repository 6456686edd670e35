// Stand-in for the bundled minimap and the maker's library (stubs/, no package serves them): only the members this mod calls.
package xaero.common.core;

import org.joml.Matrix4f;

import net.minecraft.client.renderer.texture.TextureAtlas;

/** Keeps what the minimap's renderers read later in the frame. */
public class XaeroMinimapCore {
	public static Matrix4f modelViewMatrix;
	public static TextureAtlas lastStitchedAtlas;

	public static void onWorldModelViewMatrix(Matrix4f matrix) {
		modelViewMatrix = new Matrix4f(matrix);
	}

	public static void onTextureStitch(TextureAtlas atlas) {
		lastStitchedAtlas = atlas;
	}
}
