/*
 * Loader-neutral handlers for per-frame and per-tick client work; loader subclasses forward their
 * events here.
 */
package xaero.common.events;

import net.minecraft.client.gui.GuiGraphics;
import xaero.common.HudMod;
import xaero.pvp.interfaces.BPVPInterfaceHandler;

public class ClientEvents {
	protected final HudMod modMain;

	public ClientEvents(HudMod modMain) {
		this.modMain = modMain;
	}

	public void handleRenderGuiPost(GuiGraphics guiGraphics) {
		// The renderer exists only after loadClient, so earlier frames skip it.
		if(modMain.getInterfaceRenderer() != null)
			modMain.getInterfaceRenderer().onPostGameOverlay();
	}

	public void handleClientTickEnd() {
		BPVPInterfaceHandler.onTick();
		// Without a controls register the key is not checked; consumeClick takes one queued press
		// per tick.
		if(modMain.getControlsRegister() != null && modMain.getControlsRegister().keyBindSettings.consumeClick())
			modMain.getGuiHelper().openSettingsGui(null);
	}
}
