/*
 * Forwards a duplicate-minimap check to SupportMods, passing one fixed minimap class name.
 */
package xaero.pvp.mods;

import xaero.common.mods.SupportMods;

public abstract class BetterPVPSupportMods {
	public static void checkForMinimapDuplicates(){
		SupportMods.checkForMinimapDuplicates("xaero.minimap.XaeroMinimap");
	}
}
