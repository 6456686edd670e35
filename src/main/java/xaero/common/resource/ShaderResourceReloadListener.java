/*
 * Hooks into Fabric's synchronous resource reloading so that each reload passes the resource
 * manager to MinimapShaders.onResourceReload.
 */
package xaero.common.resource;

import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

import xaero.common.graphics.shader.MinimapShaders;

public class ShaderResourceReloadListener implements ResourceManagerReloadListener {
	/**
	 * Namespace and path pair that Fabric reports as this listener's ID.
	 */
	private ResourceLocation listenerId = new ResourceLocation("xaerominimap", "shader_reload");
	
	public ResourceLocation getFabricId() {
		return listenerId;
	}

	@Override
	public void onResourceManagerReload(ResourceManager manager) {
		MinimapShaders.onResourceReload(manager);
	}

}
