/*
 * Client-only NeoForge setup for one mod id: it looks up that mod's container and registers three
 * things on it: a config screen factory that opens the mod's main settings screen from the given
 * screen, a display test, and a key mapping listener on the container's event bus.
 */
package xaero.common;

import net.neoforged.fml.IExtensionPoint;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public class PlatformContextLoaderClientOnlyForge extends PlatformContextLoaderClientOnly {

	@SuppressWarnings("deprecation")
	@Override
	public void preInit(String modId, IXaeroMinimap modMain) {
        ModContainer modContainer = ModList.get().getModContainerById(modId)
        		.orElse(null);
        modContainer.registerExtensionPoint(IConfigScreenFactory.class, 
                ()-> (IConfigScreenFactory) (container, screen) -> 
        			modMain.getGuiHelper().getMainSettingsScreen(screen));
        // The display test accepts any remote version, whether from the network or not.
        modContainer.registerExtensionPoint(IExtensionPoint.DisplayTest.class, () -> 
        	new IExtensionPoint.DisplayTest(()->"", (remoteVersion, isNetwork) -> true));

		
		modMain.ensureControlsRegister();
		modContainer.getEventBus().addListener((RegisterKeyMappingsEvent event) -> modMain.getControlsRegister().registerKeybindings(event::register));
	}

}
