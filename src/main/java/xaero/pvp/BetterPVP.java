/*
 * Abstract mod entry point that plugs this mod's settings, HUD element loader and GUI helper into
 * the HudMod factory methods. A concrete subclass only has to supply the item tooltip helper.
 * After the common load finishes, it stops if a separate minimap mod is installed.
 */
package xaero.pvp;

import xaero.common.HudMod;
import xaero.common.gui.GuiHelper;
import xaero.common.interfaces.IInterfaceLoader;
import xaero.common.settings.ModSettings;
import xaero.hud.pvp.module.tooltip.IItemTooltipHelper;
import xaero.pvp.gui.BPVPGuiHelper;
import xaero.pvp.interfaces.BPVPInterfaceLoader;
import xaero.pvp.mods.BetterPVPSupportMods;
import xaero.pvp.settings.BPVPModSettings;

public abstract class BetterPVP extends HudMod {
	public abstract IItemTooltipHelper createItemTooltipHelper();

	public BPVPModSettings getBPVPSettings() {
		return (BPVPModSettings) getSettings();
	}

	@Override
	protected ModSettings createSettings() {
		return new BPVPModSettings();
	}

	@Override
	protected IInterfaceLoader createInterfaceLoader() {
		// A new tooltip helper is created each time the loader is built.
		return new BPVPInterfaceLoader(this, createItemTooltipHelper());
	}

	@Override
	protected GuiHelper createGuiHelper() {
		return new BPVPGuiHelper(this);
	}

	@Override
	public void loadCommon() {
		super.loadCommon();
		// Runs after super.loadCommon, so the duplicate check follows the rest of the common
		// loading.
		BetterPVPSupportMods.checkForMinimapDuplicates();
	}
}
