/*
 * Platform subclass that adds nothing and only passes the mod instance up to SupportMods.
 */
package xaero.common.mods;

import xaero.common.IXaeroMinimap;

public class SupportModsForge extends SupportMods {
	public SupportModsForge(IXaeroMinimap modMain) {
		super(modMain);
	}
}
