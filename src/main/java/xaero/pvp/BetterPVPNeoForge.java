/*
 * NeoForge entry point that gives the shared base class NeoForge versions of the platform context
 * and tooltip helper, then registers the context's events on the loader-supplied mod bus.
 */
package xaero.pvp;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

import xaero.common.PlatformContext;
import xaero.common.PlatformContextNeoForge;
import xaero.hud.pvp.module.tooltip.IItemTooltipHelper;
import xaero.hud.pvp.module.tooltip.ItemTooltipHelperNeoForge;

@Mod("xaerobetterpvp")
public class BetterPVPNeoForge extends BetterPVP{
	
	/**
	 * Returned by getFileLayoutID; static and non-final, so every instance sees the same value.
	 */
	public static String fileLayoutID = "bpvp_neoforge";
	
	private final PlatformContextNeoForge platformContextForge;
	
	public BetterPVPNeoForge(IEventBus modEventBus) {
		// The cast holds because the createPlatformContext override below returns a
		// PlatformContextNeoForge.
		this.platformContextForge = (PlatformContextNeoForge) this.platformContext;
		
		this.platformContextForge.registerEvents(modEventBus);
	}
	
	@Override
	public IItemTooltipHelper createItemTooltipHelper() {
		return new ItemTooltipHelperNeoForge();
	}
	
	@Override
	protected PlatformContext createPlatformContext() {
		return new PlatformContextNeoForge(this);
	}
	
	@Override
	public String getFileLayoutID() {
		return fileLayoutID;
	}
	
}
