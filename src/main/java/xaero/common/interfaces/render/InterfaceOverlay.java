package xaero.common.interfaces.render;

import net.minecraft.client.Minecraft;
import xaero.common.HudMod;

/** Adds the HUD elements as a layer of the game's HUD, drawn before the hotbar. */
public class InterfaceOverlay {
	public static void registerOverlay() {
		Minecraft.getInstance().gui.layers.add((guiGraphics, partial) -> HudMod.INSTANCE.getInterfaceRenderer().render(guiGraphics, partial));
	}
}
