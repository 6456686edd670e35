/*
 * Each constant pairs a translation key with the name of a public settings field, and ModSettings
 * resolves that name by reflection to read and write the value. The constructor a constant uses
 * decides its kind: only strings after the field name makes a cycling option, or a toggle when
 * there are none, and three numbers makes a slider. The order of the constants is the order of the
 * option rows written to the config file.
 */
package xaero.common.settings;

import xaero.common.IXaeroMinimap;
import xaero.common.graphics.CursorBox;

/**
 * Every setting a screen can edit: its label key and the settings field it edits, by name. An
 * option is a toggle, cycles through the given values, or slides over a range in steps.
 */
public enum ModOptions {
	MINIMAP("gui.xaero_minimap", "minimap"),
	SHOW_ARMOR("gui.xaero_show_armour", "showArmour"),
	SHOW_EFFECTS("gui.xaero_show_effects", "showEffects"),
	NOTIFICATIONS("gui.xaero_show_notifications", "notifications"),
	XP("gui.xaero_show_xp", "xp"),
	BETTER_SPRINT("gui.xaero_better_sprint", "betterSprint"),
	KEEP_SNEAK("gui.xaero_keep_sneak", "keepSneak"),
	NUMBERS("gui.xaero_numbers", "numbers"),
	ENTITY_INFO("gui.xaero_show_entity_info", "entityInfo"),
	ITEM_TOOLTIP("gui.xaero_show_item_tooltip", "itemTooltip"),
	/**
	 * The stored int indexes these four labels. Clicks advance 1 (remaining) to 2, then 3, then
	 * wrap to 0.
	 */
	DURABILITY("gui.xaero_durability", "durability", "gui.xaero_percentage", "gui.xaero_remaining", "gui.xaero_both", "gui.xaero_hidden"),
	ARCHERY("gui.xaero_archery", "archery"),
	SHOW_ENCHANTS("gui.xaero_show_enchants", "showEnchants"),
	/**
	 * Nine labels, matching the nine entries of ModSettings.ENCHANT_COLORS, so one stored int can
	 * index both.
	 */
	ENCHANT_COLOR("gui.xaero_enchant_color", "enchantColor", "gui.xaero_gray", "gui.xaero_white", "gui.xaero_yellow", "gui.xaero_gold", "gui.xaero_red", "gui.xaero_pink", "gui.xaero_aqua", "gui.xaero_green", "gui.xaero_blue"),
	ARMOUR_MAIN_HAND("gui.xaero_armour_main_hand", "armourStatusMainHand"),
	SHOW_FULL_AMOUNT("gui.xaero_show_full_amount", "showFullAmount"),
	ARMOUR_OFF_HAND("gui.xaero_armour_off_hand", "armourStatusOffHand"),
	HELD_ITEMS_CENTERED_POSITION("gui.xaero_held_items_centered_position", "heldItemsCenteredPosition", "gui.xaero_screen_corners", "gui.xaero_next_to_hotbar"),
	/**
	 * Slider from 0 to 30 in steps of 1, so setOptionDoubleValue can only store whole numbers in
	 * that range.
	 */
	ENTITY_INFO_STAY("gui.xaero_entity_info_stay", "entityInfoStay", 0, 30, 1),
	ENTITY_INFO_DISTANCE("gui.xaero_entity_info_distance", "entityInfoDistance", 4, 64, 1),
	ENTITY_INFO_MAX_HEARTS("gui.xaero_entity_info_max_hearts", "entityInfoMaxHearts", 1, 50, 1),
	ENTITY_INFO_NUMBERS("gui.xaero_entity_info_numbers", "entityInfoHealthNumbers"),
	ENTITY_INFO_ARMOUR("gui.xaero_entity_info_armour", "entityInfoShowArmour"),
	ENTITY_INFO_ARMOUR_NUMBERS("gui.xaero_entity_info_armour_numbers", "entityInfoArmourNumbers"),
	SHOW_ENTITY_MODEL("gui.xaero_show_entity_model", "entityInfoShowEntityModel"),
	ENTITY_INFO_EFFECTS("gui.xaero_entity_info_effects", "entityInfoEffects"),
	/**
	 * Step 0.5 starting at 0.5: a value of 1.3 snaps to 0.5 + round(0.8 / 0.5) * 0.5 = 1.5.
	 */
	ENTITY_INFO_EFFECTS_SCALE("gui.xaero_entity_info_effects_scale", "entityInfoEffectsScale", 0.5, 3, 0.5),
	ITEM_TOOLTIP_MIN_LINES("gui.xaero_item_tooltip_min_lines", "itemTooltipMinLines", 1, 10, 1),
	ITEM_TOOLTIP_TIME("gui.xaero_item_tooltip_time", "itemTooltipTime", 1, 20, 1),
	UPDATE_NOTIFICATION("gui.xaero_update_notification", "updateNotification"),
	BOSS_HEALTH_PUSHBOX("gui.xaero_boss_health_pushbox", "bossHealthPushBox"),
	POTION_EFFECTS_PUSHBOX("gui.xaero_potion_effects_pushbox", "potionEffectsPushBox"),
	NOTIFICATIONS_HUNGER("gui.xaero_notifications_hunger", "notificationHunger"),
	NOTIFICATIONS_HUNGER_LOW("gui.xaero_notifications_hunger_low", "lowHunger", 1, 10, 1),
	NOTIFICATIONS_HP("gui.xaero_notifications_hp", "notificationHP"),
	NOTIFICATIONS_HP_LOW("gui.xaero_notifications_hp_low", "lowHealth", 1, 10, 1),
	NOTIFICATIONS_AIR("gui.xaero_notifications_air", "notificationAir"),
	NOTIFICATIONS_AIR_LOW("gui.xaero_notifications_air_low", "lowAir", 1, 10, 1),
	NOTIFICATIONS_TNT("gui.xaero_notifications_tnt", "notificationTNT"),
	NOTIFICATIONS_ARROW("gui.xaero_notifications_arrow", "notificationArrow"),
	POTION_NAMES("gui.xaero_potion_names", "showEffectNames"),
	POTION_EFFECTS_BLINK("gui.xaero_potion_effects_blink", "potionEffectsBlink");

	/**
	 * Translation key for the row label; with "_tooltip" appended it is also the tooltip key.
	 */
	private final String enumString;
	private final String fieldName;
	/**
	 * Labels of a cycling option. The array is empty for toggles and sliders, and isBoolean
	 * depends on that.
	 */
	private final String[] values;
	private final boolean slider;
	/**
	 * min, max and step matter only for sliders; every other constant stores zeros here.
	 */
	private final double min;
	private final double max;
	private final double step;

	/**
	 * With no trailing labels this makes a toggle, and with labels a cycling option. A numeric
	 * constant must pass exactly three numbers to reach the slider constructor instead.
	 */
	private ModOptions(String enumString, String fieldName, String... values) {
		this(enumString, fieldName, values, false, 0, 0, 0);
	}

	private ModOptions(String enumString, String fieldName, double min, double max, double step) {
		// Passes an empty label array and slider true, so isBoolean is false for every slider.
		this(enumString, fieldName, new String[0], true, min, max, step);
	}

	private ModOptions(String enumString, String fieldName, String[] values, boolean slider, double min, double max, double step) {
		this.enumString = enumString;
		this.fieldName = fieldName;
		this.values = values;
		this.slider = slider;
		this.min = min;
		this.max = max;
		this.step = step;
	}

	public String getEnumString() {
		return enumString;
	}

	public String getFieldName() {
		return fieldName;
	}

	public String[] getValues() {
		return values;
	}

	public boolean isBoolean() {
		// A toggle has no labels and is not a slider. setOptionValue and getKeyBinding both check
		// this first to pick their branch.
		return !slider && values.length == 0;
	}

	public boolean isSlider() {
		return slider;
	}

	public double getMin() {
		return min;
	}

	public double getMax() {
		return max;
	}

	public double getStep() {
		return step;
	}

	public CursorBox getTooltip(IXaeroMinimap modMain) {
		// The tooltip key is the label key plus "_tooltip", for example "gui.xaero_keep_sneak"
		// becomes "gui.xaero_keep_sneak_tooltip".
		return new CursorBox(enumString + "_tooltip");
	}
}
