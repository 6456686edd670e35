/*
 * NeoForge subscriber that forwards the server-stopped event to the shared handler, which restores
 * the default server settings.
 */
package xaero.common.events;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;
import xaero.common.HudMod;

public class CommonEventsForge extends CommonEvents {
	public CommonEventsForge(HudMod modMain) {
		super(modMain);
	}

	@SubscribeEvent
	public void handleServerStoppedEvent(ServerStoppedEvent event) {
		handleServerStopped();
	}
}
