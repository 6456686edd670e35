package xaero.common.events;

import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import xaero.common.IXaeroMinimap;
import xaero.common.interfaces.InterfaceManager;

public class ModClientEventsForge extends ModClientEvents {
	public ModClientEventsForge(IXaeroMinimap modMain) {
		super(modMain);
	}
	
	@SubscribeEvent
	public void handleTextureStitchEventPost(TextureStitchEvent.Post event) {
		handleTextureStitchEventPost(event.getAtlas());
	}
	
	/**
	 * Model reload invalidates cached entity icon resources. The interface manager may still be
	 * null if a bake happens before the interfaces are created.
	 */
	@SubscribeEvent
	public void onModelBakeEvent(ModelBakeEvent event) {
		final InterfaceManager interfaceManager = modMain.getInterfaces();
		if(interfaceManager != null) {
			interfaceManager.getMinimapInterface().getMinimapFBORenderer().resetEntityIconsResources();
		}
	}
}
