/*
 * Base for the mod's screens, holding the mod core and two return targets.
 */
package xaero.common.gui;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import xaero.common.IXaeroMinimap;

/** Back leads to the parent screen, escape to the escape screen (none closes the menus). */
public class ScreenBase extends Screen {
	protected final IXaeroMinimap modMain;
	protected final Screen parent;
	public final Screen escape;

	protected ScreenBase(IXaeroMinimap modMain, Screen parent, Screen escape, Component title) {
		super(title);
		this.modMain = modMain;
		this.parent = parent;
		this.escape = escape;
	}

	public static Screen tryToGetEscape(Screen screen) {
		// Lets a new screen keep the current escape target; screens outside this hierarchy give
		// null.
		return screen instanceof ScreenBase ? ((ScreenBase) screen).escape : null;
	}

	public void goBack() {
		// A null parent closes the menus, like a null escape.
		minecraft.setScreen(parent);
	}

	@Override
	public void onClose() {
		minecraft.setScreen(escape);
	}
}
