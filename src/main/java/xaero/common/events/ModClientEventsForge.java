/*
 * Mod-bus client listeners for NeoForge. After an atlas is stitched, they hand the atlas to the
 * shared handler. After model baking, they reset the minimap renderer's entity icon resources.
 * They also register the shader resource reload listener with the client.
 */
package xaero.common.events;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.client.event.RegisterClientReloadListenersEvent;
import net.neoforged.neoforge.client.event.TextureAtlasStitchedEvent;

import xaero.common.IXaeroMinimap;
import xaero.common.interfaces.InterfaceManager;
import xaero.common.resource.ShaderResourceReloadListener;

public class ModClientEventsForge extends ModClientEvents {
	public ModClientEventsForge(IXaeroMinimap modMain) {
		super(modMain);
	}
	
	@SubscribeEvent
	public void handleTextureStitchEventPost(TextureAtlasStitchedEvent event) {
		handleTextureStitchEventPost(event.getAtlas());
	}
	
	@SubscribeEvent
	public void onModelBakeEvent(ModelEvent.BakingCompleted event) {
		final InterfaceManager interfaceManager = modMain.getInterfaces();
		// When the mod has no interface manager, the bake event is ignored and nothing is reset.
		if(interfaceManager != null) {
			interfaceManager.getMinimapInterface().getMinimapFBORenderer().resetEntityIconsResources();
		}
	}
	
	@SubscribeEvent
	public void handleRegisterClientReloadListeners(RegisterClientReloadListenersEvent event) {
		event.registerReloadListener(new ShaderResourceReloadListener());
	}
}
