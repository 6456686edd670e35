package xaero.common.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import xaero.common.graphics.CursorBox;

/** The mod's button for the game's options screen: it opens the given screen. */
public class MyOptions extends Button {
	private final CursorBox tooltip;

	public MyOptions(String key, Screen screen, CursorBox tooltip, Options options) {
		super(0, 0, 150, 20, Component.translatable(key), button -> Minecraft.getInstance().setScreen(screen));
		this.tooltip = tooltip;
	}
}
