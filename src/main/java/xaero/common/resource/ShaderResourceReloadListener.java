/*
 * Hooks into Fabric's synchronous resource reloading so that each reload passes the resource
 * manager to MinimapShaders.onResourceReload.
 */
package xaero.common.resource;

import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.minecraft.class_2960;
import net.minecraft.class_3300;

import xaero.common.graphics.shader.MinimapShaders;

public class ShaderResourceReloadListener implements SimpleSynchronousResourceReloadListener {
	/**
	 * Namespace and path pair that Fabric reports as this listener's ID.
	 */
	private class_2960 listenerId = new class_2960("xaerominimap", "shader_reload");
	
	@Override
	public class_2960 getFabricId() {
		return listenerId;
	}

	@Override
	public void method_14491(class_3300 manager) {
		MinimapShaders.onResourceReload(manager);
	}

}
