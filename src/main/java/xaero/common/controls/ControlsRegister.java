/*
 * Holds the mod's settings key mapping and hands it to whatever registration callback the loader
 * supplies.
 */
package xaero.common.controls;

import java.util.function.Consumer;

import net.minecraft.client.KeyMapping;

public class ControlsRegister {
	public final KeyMapping keyBindSettings = new KeyMapping("gui.xaero_open_settings", 89, "Better PVP");

	public void registerKeybindings(Consumer<KeyMapping> register) {
		register.accept(keyBindSettings);
	}
}
