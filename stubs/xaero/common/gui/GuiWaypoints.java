// Stand-in for the bundled minimap and the maker's library (stubs/, no package serves them): only the members this mod calls.
package xaero.common.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import xaero.common.HudMod;
import xaero.hud.minimap.module.MinimapSession;

/** The minimap's waypoint list; this stand-in shows only its title. */
public class GuiWaypoints extends ScreenBase {
	public GuiWaypoints(HudMod modMain, MinimapSession session, Screen parent, Screen escape) {
		super(modMain, parent, escape, Component.translatable("gui.xaero_waypoints"));
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partial) {
		guiGraphics.drawCenteredString(font, title, width / 2, 15, 16777215);
		super.render(guiGraphics, mouseX, mouseY, partial);
	}
}
