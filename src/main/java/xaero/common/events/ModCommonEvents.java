/*
 * Holds the mod core for mod-bus common events; declares no handlers.
 */
package xaero.common.events;

import xaero.common.IXaeroMinimap;

public class ModCommonEvents {
	protected final IXaeroMinimap modMain;

	public ModCommonEvents(IXaeroMinimap modMain) {
		this.modMain = modMain;
	}
}
