package xaero.common;

import net.minecraftforge.client.ClientRegistry;
import net.minecraftforge.client.ConfigGuiHandler;
import net.minecraftforge.fml.IExtensionPoint;
import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.ModList;

public class PlatformContextLoaderClientOnlyForge extends PlatformContextLoaderClientOnly {

	@SuppressWarnings("deprecation")
	@Override
	public void preInit(String modId, IXaeroMinimap modMain) {
        // A missing container gives null here, so the next call fails with a NullPointerException
        // when the id is not loaded.
        ModContainer modContainer = ModList.get().getModContainerById(modId)
        		.orElse(null);
        // Supplies the config button in the mod list, which opens the main settings screen with
        // the current screen as its parent.
        modContainer.registerExtensionPoint(ConfigGuiHandler.ConfigGuiFactory.class, 
                ()-> new ConfigGuiHandler.ConfigGuiFactory((mc, screen) -> 
        			modMain.getGuiHelper().getMainSettingsScreen(screen)));
        // Always accepts any remote version, so a missing or different copy of the mod on the
        // other side never marks the connection incompatible.
        modContainer.registerExtensionPoint(IExtensionPoint.DisplayTest.class, () -> 
        	new IExtensionPoint.DisplayTest(()->"", (remoteVersion, isNetwork) -> true));

		
		// Ensures the controls register exists before its key bindings are handed to the client
		// registry.
		modMain.ensureControlsRegister();
		modMain.getControlsRegister().registerKeybindings(ClientRegistry::registerKeyBinding);
	}

}
