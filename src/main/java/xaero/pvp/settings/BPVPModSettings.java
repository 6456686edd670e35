/*
 * Concrete settings with one public field per ModOptions constant; minimap comes from ModSettings.
 * The field initialisers are the defaults that resetSettings restores. Field types must match what
 * setFieldValue writes: boolean for toggles, int for cycling options and whole-step sliders, and
 * double for fractional sliders. The getters give other code typed reads of some values.
 */
package xaero.pvp.settings;

import xaero.common.settings.ModSettings;

/** The value of every option, in the field that its ModOptions constant names. */
public class BPVPModSettings extends ModSettings {
	public boolean showArmour = true;
	public boolean showEffects = true;
	public boolean notifications = true;
	public boolean xp = true;
	public boolean betterSprint = false;
	public boolean keepSneak = false;
	public boolean numbers = true;
	public boolean entityInfo = true;
	public boolean itemTooltip = true;
	/**
	 * Index into the Durability labels; 1 selects the remaining-value label.
	 */
	public int durability = 1;
	public boolean archery = true;
	public boolean showEnchants = true;
	/**
	 * Index into the enchant colour labels; 0 is the first, "gui.xaero_gray".
	 */
	public int enchantColor = 0;
	public boolean armourStatusMainHand = true;
	public boolean showFullAmount = false;
	public boolean armourStatusOffHand = true;
	/**
	 * Index 1 of two labels, the "gui.xaero_next_to_hotbar" choice.
	 */
	public int heldItemsCenteredPosition = 1;
	/**
	 * Slider from 0 to 30; the tooltip text in SettingsTest describes it as seconds.
	 */
	public int entityInfoStay = 3;
	public int entityInfoDistance = 20;
	public int entityInfoMaxHearts = 10;
	public boolean entityInfoHealthNumbers = false;
	public boolean entityInfoShowArmour = true;
	public boolean entityInfoArmourNumbers = false;
	public boolean entityInfoShowEntityModel = true;
	public boolean entityInfoEffects = true;
	/**
	 * A double, so half steps such as 1.5 are kept rather than rounded.
	 */
	public double entityInfoEffectsScale = 1.0;
	public int itemTooltipMinLines = 2;
	public int itemTooltipTime = 6;
	public boolean updateNotification = false;
	public boolean bossHealthPushBox = false;
	public boolean potionEffectsPushBox = false;
	public boolean notificationHunger = true;
	/**
	 * lowHunger, lowHealth and lowAir are slider thresholds from 1 to 10.
	 */
	public int lowHunger = 3;
	public boolean notificationHP = true;
	public int lowHealth = 3;
	public boolean notificationAir = true;
	public int lowAir = 3;
	public boolean notificationTNT = true;
	public boolean notificationArrow = true;
	public boolean showEffectNames = true;
	public boolean potionEffectsBlink = true;

	public boolean getNotificationHunger() {
		return notificationHunger;
	}

	public boolean getNotificationHP() {
		return notificationHP;
	}

	public boolean getNotificationTNT() {
		return notificationTNT;
	}

	public boolean getNotificationArrow() {
		return notificationArrow;
	}

	public boolean getNotificationAir() {
		return notificationAir;
	}

	public int getItemTooltipTime() {
		return itemTooltipTime;
	}

	public int getItemTooltipMinLines() {
		return itemTooltipMinLines;
	}

	public boolean getArchery() {
		return archery;
	}

	public boolean getShowEnchants() {
		return showEnchants;
	}

	public boolean getShowEffectNames() {
		return showEffectNames;
	}
}
