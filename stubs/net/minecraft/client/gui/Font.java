// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

/** Every character is 6 pixels wide; colour codes take no room. */
public class Font {
	public final int lineHeight = 9;

	public int width(String text) {
		return text == null ? 0 : text.replaceAll("\u00a7.", "").length() * 6;
	}

	public int width(Component text) {
		return width(text.getString());
	}
}
