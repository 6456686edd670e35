/*
 * Loader-neutral entry points to the settings screens; subclasses supply the main screen, the
 * follow-up after a reset prompt and the options button.
 */
package xaero.common.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import xaero.common.IXaeroMinimap;
import xaero.common.settings.ModOptions;

public abstract class GuiHelper {
	protected final IXaeroMinimap modMain;

	public GuiHelper(IXaeroMinimap modMain) {
		this.modMain = modMain;
	}

	public void openSettingsGui(ModOptions returnModOptions) {
		// The screen open now becomes the new screen's parent, so Back returns to it.
		Minecraft.getInstance().setScreen(getMainSettingsScreen(Minecraft.getInstance().screen));
	}

	public abstract void onResetCancel(Screen parent, Screen escScreen);

	public abstract GuiSettings getMainSettingsScreen(Screen parent);

	public abstract MyOptions getMyOptions();

	public abstract void openMainSettingsFromScreen(Screen parent, Screen escScreen);
}
