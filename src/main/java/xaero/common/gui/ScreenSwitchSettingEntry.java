/*
 * The factory gets the settings screen as parent and that screen's escape target, so the opened
 * screen can return to either.
 */
package xaero.common.gui;

import java.util.function.BiFunction;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import xaero.common.graphics.CursorBox;

/** A row that opens the screen its factory makes; a null screen or a disabled row opens nothing. */
public class ScreenSwitchSettingEntry implements ISettingEntry {
	private final String key;
	private final BiFunction<Screen, Screen, Screen> screenFactory;
	private final CursorBox tooltip;
	private final boolean active;

	public ScreenSwitchSettingEntry(String key, BiFunction<Screen, Screen, Screen> screenFactory, CursorBox tooltip, boolean active) {
		this.key = key;
		this.screenFactory = screenFactory;
		this.tooltip = tooltip;
		this.active = active;
	}

	@Override
	public AbstractWidget createWidget(int x, int y, int w, GuiSettings screen) {
		Button button = new Button(x, y, w, 20, Component.translatable(key), b -> {
			// The factory runs at each click, giving a new screen each time.
			Screen next = screenFactory.apply(screen, screen.escape);
			if(next != null)
				Minecraft.getInstance().setScreen(next);
		});
		// An inactive button ignores clicks, so the factory is never called for it.
		button.active = active;
		return button;
	}
}
