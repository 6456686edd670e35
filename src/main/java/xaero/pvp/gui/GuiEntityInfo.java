/*
 * Settings screen for the entity info panel, covering when it stays and how far it reaches,
 * hearts, armour, the entity model and status effects with their scale.
 */
package xaero.pvp.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.client.gui.screens.Screen;

import xaero.common.HudMod;
import xaero.common.IXaeroMinimap;
import xaero.common.gui.GuiSettings;
import xaero.common.gui.ScreenBase;
import xaero.common.settings.ModOptions;

public class GuiEntityInfo extends GuiSettings {

	/**
	 * Convenience constructor using the shared HudMod instance and the escape screen recovered
	 * from the current one via ScreenBase.tryToGetEscape.
	 */
	public GuiEntityInfo(Screen current) {
		this(HudMod.INSTANCE, current, ScreenBase.tryToGetEscape(current));
	}
	
	public GuiEntityInfo(IXaeroMinimap modMain, Screen parent, Screen escScreen) {
		super(modMain, Component.translatable("gui.xaero_entity_info_settings"), parent, escScreen);
		// Nine options, each turned into one row by entriesFromOptions.
		entries = entriesFromOptions(new ModOptions[] {
			ModOptions.ENTITY_INFO_STAY,
			ModOptions.ENTITY_INFO_DISTANCE,
			ModOptions.ENTITY_INFO_MAX_HEARTS,
			ModOptions.ENTITY_INFO_NUMBERS,
			ModOptions.ENTITY_INFO_ARMOUR,
			ModOptions.ENTITY_INFO_ARMOUR_NUMBERS,
			ModOptions.SHOW_ENTITY_MODEL,
			ModOptions.ENTITY_INFO_EFFECTS,
			ModOptions.ENTITY_INFO_EFFECTS_SCALE,
		});
	}

}
