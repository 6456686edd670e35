// Stand-in for the bundled minimap and the maker's library (stubs/, no package serves them): only the members this mod calls.
package xaero.common.gui;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import xaero.common.IXaeroMinimap;
import xaero.common.settings.ModOptions;

/** The minimap's own settings; this stand-in offers only the minimap toggle. */
public class GuiMinimapMain extends GuiSettings {
	public GuiMinimapMain(IXaeroMinimap modMain, Screen parent, Screen escape) {
		super(modMain, Component.translatable("gui.xaero_minimap_settings"), parent, escape);
		entries = entriesFromOptions(new ModOptions[] {ModOptions.MINIMAP});
	}
}
