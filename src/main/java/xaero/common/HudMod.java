/*
 * Central mod object that a loader entry point subclasses. The constructor publishes the instance
 * and gets the four event objects from a platform context, and the load methods build everything
 * else in a fixed order. loadClient makes the settings, fills and positions the HUD elements,
 * loads the saved settings, then creates the renderer and GUI helper; loadLater adds support for
 * other mods. Until loadClient runs, the settings, elements, renderer and helper getters return
 * null, and the controls register stays null until ensureControlsRegister is called.
 */
package xaero.common;

import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import xaero.common.controls.ControlsRegister;
import xaero.common.events.ClientEvents;
import xaero.common.events.CommonEvents;
import xaero.common.events.ModClientEvents;
import xaero.common.events.ModCommonEvents;
import xaero.common.gui.GuiHelper;
import xaero.common.interfaces.IInterfaceLoader;
import xaero.common.interfaces.InterfaceManager;
import xaero.common.interfaces.render.InterfaceRenderer;
import xaero.common.mods.SupportMods;
import xaero.common.settings.ModSettings;
import xaero.hud.HudConfigs;

/**
 * Common core of the mod: the platform context picks the loader's event objects, and the load
 * steps build the settings, the HUD elements and the screens.
 */
public abstract class HudMod implements IXaeroMinimap {
	public static final Logger LOGGER = LogManager.getLogger("Better PVP");
	public static HudMod INSTANCE;
	protected final PlatformContext platformContext;
	private final ClientEvents events;
	private final CommonEvents commonEvents;
	private final ModClientEvents modClientEvents;
	private final ModCommonEvents modCommonEvents;
	private final HudConfigs hudConfigs = new HudConfigs();
	private ControlsRegister controlsRegister;
	private ModSettings settings;
	private InterfaceManager interfaces;
	private InterfaceRenderer interfaceRenderer;
	private GuiHelper guiHelper;
	private SupportMods supportMods;

	public HudMod() {
		// Set before the factory calls below, so code they reach can already read HudMod.INSTANCE.
		INSTANCE = this;
		// Runs inside the constructor, before a subclass's own field initializers, so an
		// implementation must not depend on those fields.
		platformContext = createPlatformContext();
		events = platformContext.createClientEvents(this);
		commonEvents = platformContext.createCommonEvents(this);
		modClientEvents = platformContext.createModClientEvents(this);
		modCommonEvents = platformContext.createModCommonEvents(this);
	}

	protected abstract PlatformContext createPlatformContext();

	protected abstract ModSettings createSettings();

	protected abstract IInterfaceLoader createInterfaceLoader();

	protected abstract GuiHelper createGuiHelper();

	public abstract String getFileLayoutID();

	public String getModId() {
		return "xaerobetterpvp";
	}

	public void loadCommon() {
	}

	/** Elements start where the first preset puts them; the saved settings then move them. */
	public void loadClient() throws IOException {
		// The settings exist before the loader runs, so the loader, which is handed this object,
		// can reach them.
		settings = createSettings();
		interfaces = new InterfaceManager();
		IInterfaceLoader interfaceLoader = createInterfaceLoader();
		interfaceLoader.load(this, interfaces);
		interfaceLoader.loadPresets(interfaces);
		// Needs at least one preset; with none loaded, get(0) throws IndexOutOfBoundsException.
		interfaces.applyPreset(interfaces.getPresets().get(0));
		settings.loadSettings();
		// The renderer makes its instances from the elements present at this moment, so it must
		// come after the loader.
		interfaceRenderer = new InterfaceRenderer(this);
		guiHelper = createGuiHelper();
	}

	public void loadLater() {
		supportMods = platformContext.createSupportMods(this);
		LOGGER.info("Loaded version " + platformContext.getModInfoVersion());
	}

	public void loadServer() {
	}

	public void loadLaterServer() {
		LOGGER.info("Loaded version " + platformContext.getModInfoVersion() + " on a dedicated server");
	}

	public ClientEvents getEvents() {
		return events;
	}

	public CommonEvents getCommonEvents() {
		return commonEvents;
	}

	public ModClientEvents getModClientEvents() {
		return modClientEvents;
	}

	public ModCommonEvents getModCommonEvents() {
		return modCommonEvents;
	}

	public HudConfigs getHudConfigs() {
		return hudConfigs;
	}

	@Override
	public ModSettings getSettings() {
		return settings;
	}

	@Override
	public InterfaceManager getInterfaces() {
		return interfaces;
	}

	public InterfaceRenderer getInterfaceRenderer() {
		return interfaceRenderer;
	}

	@Override
	public GuiHelper getGuiHelper() {
		return guiHelper;
	}

	public SupportMods getSupportMods() {
		return supportMods;
	}

	@Override
	public void ensureControlsRegister() {
		// Created once; later calls keep the same register and its key mapping.
		if(controlsRegister == null)
			controlsRegister = new ControlsRegister();
	}

	@Override
	public ControlsRegister getControlsRegister() {
		return controlsRegister;
	}
}
