// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
	protected final OnPress onPress;

	public Button(int x, int y, int width, int height, Component message, OnPress onPress) {
		super(x, y, width, height, message);
		this.onPress = onPress;
	}

	public void onPress() {
		onPress.onPress(this);
	}

	@Override
	public void onClick(double mouseX, double mouseY) {
		onPress();
	}

	public interface OnPress {
		void onPress(Button button);
	}
}
