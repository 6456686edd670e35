// Stand-in for the bundled minimap and the maker's library (stubs/, no package serves them): only the members this mod calls.
package xaero.common.graphics.shader;

import net.minecraft.server.packs.resources.ResourceManager;

public class MinimapShaders {
	public static ResourceManager lastResourceManager;

	public static void onResourceReload(ResourceManager manager) {
		lastResourceManager = manager;
	}
}
