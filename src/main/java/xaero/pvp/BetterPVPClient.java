/*
 * Client-side setup that first runs the inherited minimap client setup, then registers two
 * extension points on this mod's container: a settings screen factory and a display test.
 */
package xaero.pvp;

import java.util.function.BiPredicate;
import java.util.function.Supplier;

import net.minecraftforge.fml.ExtensionPoint;
import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import org.apache.commons.lang3.tuple.Pair;

import xaero.common.IXaeroMinimap;
import xaero.common.XaeroMinimapClientBase;
import xaero.pvp.gui.GuiPvpSettings;

public class BetterPVPClient extends XaeroMinimapClientBase {
	
	@Override
	public void preInit(FMLClientSetupEvent event, String modId, IXaeroMinimap modMain) {
		super.preInit(event, modId, modMain);
		ModContainer modContainer = (ModContainer) ModList.get().getModContainerById(modId).orElse(null);
		// The factory ignores the game instance it receives and builds the PVP settings screen
		// over the currently open screen, passing null as its third argument.
		modContainer.registerExtensionPoint(ExtensionPoint.CONFIGGUIFACTORY, () -> (mc, current) -> new GuiPvpSettings(modMain, current, null));
		// accept any remote version, with or without the mod on the other side
		modContainer.registerExtensionPoint(ExtensionPoint.DISPLAYTEST, () -> Pair.of((Supplier<String>) () -> "", (BiPredicate<String, Boolean>) (remoteVersion, isNetwork) -> true));
	}
}
