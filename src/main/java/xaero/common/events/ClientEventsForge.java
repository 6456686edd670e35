/*
 * NeoForge bus subscriber that passes the post-GUI render event and the end-of-tick event to the
 * shared handlers in ClientEvents.
 */
package xaero.common.events;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import xaero.common.HudMod;

public class ClientEventsForge extends ClientEvents {
	public ClientEventsForge(HudMod modMain) {
		super(modMain);
	}

	@SubscribeEvent
	public void handleRenderGuiEventPost(RenderGuiEvent.Post event) {
		handleRenderGuiPost(event.getGuiGraphics());
	}

	/**
	 * The Post phase matches the end-of-tick handler.
	 */
	@SubscribeEvent
	public void handleClientTickEventPost(ClientTickEvent.Post event) {
		handleClientTickEnd();
	}
}
