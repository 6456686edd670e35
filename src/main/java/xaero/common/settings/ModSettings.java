/*
 * Holds option values in public fields found by name through reflection. A subclass such as
 * BPVPModSettings supplies the fields, and each ModOptions constant must name one of them. Screen
 * edits go through setOptionValue and setOptionDoubleValue, which both write through
 * setFieldValue; there a string is parsed to suit the field's primitive type. saveSettings and
 * loadSettings use the same line format, and loading creates the file on first run.
 */
package xaero.common.settings;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.language.I18n;
import net.neoforged.fml.loading.FMLPaths;
import xaero.common.HudMod;
import xaero.common.interfaces.Interface;
import xaero.hud.minimap.module.MinimapSession;

/**
 * Option values live in public fields named by ModOptions; they are saved as "field:value" lines,
 * followed by one "interface:..." line per HUD element with its layout.
 */
public class ModSettings {
	/**
	 * Nine entries, one for each enchant colour label in ModOptions, in the same order.
	 */
	public static final String[] ENCHANT_COLORS = {"7", "f", "e", "6", "c", "d", "b", "a", "9"};
	public static ModSettings defaultSettings = new ModSettings();
	/**
	 * Starts as the same object as defaultSettings. SettingsTest shows that swapping in another
	 * instance makes the settings screen show the server-disabled title.
	 */
	public static ModSettings serverSettings = defaultSettings;
	public boolean minimap = true;

	public static Path getConfigFile() {
		return FMLPaths.CONFIGDIR.get().resolve("xaerobetterpvp.txt");
	}

	private Field getField(ModOptions option) {
		try {
			// Class.getField finds public fields only, inherited ones included. A setting must
			// therefore be a public field of this class or a superclass, as minimap is here.
			return getClass().getField(option.getFieldName());
		} catch(NoSuchFieldException e) {
			throw new IllegalArgumentException("No setting for " + option, e);
		}
	}

	public Object getOptionValue(ModOptions option) {
		try {
			// Primitive fields come back boxed, as Boolean, Integer or Double.
			return getField(option).get(this);
		} catch(IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	private void setFieldValue(ModOptions option, String value) {
		Field field = getField(option);
		try {
			// Every write goes through text. An int field is parsed as a double and rounded, so
			// "2.6" stores 3. A boolean uses parseBoolean, so any text other than "true" (any
			// case) stores false. Any other field is treated as a double. Non-numeric text throws
			// NumberFormatException, which loadSettings catches.
			if(field.getType() == boolean.class)
				field.setBoolean(this, Boolean.parseBoolean(value));
			else if(field.getType() == int.class)
				field.setInt(this, (int) Math.round(Double.parseDouble(value)));
			else
				field.setDouble(this, Double.parseDouble(value));
		} catch(IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public boolean getBooleanValue(ModOptions option) {
		return (Boolean) getOptionValue(option);
	}

	/** A click toggles a boolean option and moves a cycling option to its next value. */
	public void setOptionValue(ModOptions option) {
		// Only for toggles and cycling options. A cycling option stores its index plus one, modulo
		// its label count: durability at 3 of 4 labels wraps to 0.
		if(option.isBoolean())
			setFieldValue(option, "" + !getBooleanValue(option));
		else
			setFieldValue(option, "" + ((Integer) getOptionValue(option) + 1) % option.getValues().length);
	}

	public double getOptionDoubleValue(ModOptions option) {
		return ((Number) getOptionValue(option)).doubleValue();
	}

	/** Slider values snap to the option's step and stay in its range. */
	public void setOptionDoubleValue(ModOptions option, double value) {
		// Snaps first, then clamps. For Stay Time (0 to 30, step 1), 31.4 snaps to 31 and clamps
		// to 30. For Effects Scale, 0.2 snaps to 0.5 + round(-0.6) * 0.5 = 0, which clamps up to
		// 0.5.
		double snapped = option.getMin() + Math.round((value - option.getMin()) / option.getStep()) * option.getStep();
		setFieldValue(option, "" + Math.max(option.getMin(), Math.min(option.getMax(), snapped)));
	}

	public String getKeyBinding(ModOptions option) {
		String value;
		// Builds the row text, such as "Keep Sneak: OFF". A slider shows its boxed value as is, so
		// an int field prints "15" and a double prints "1.5".
		if(option.isBoolean())
			value = I18n.get(getBooleanValue(option) ? "gui.xaero_on" : "gui.xaero_off");
		else if(option.isSlider())
			value = getOptionValue(option).toString();
		else
			value = I18n.get(option.getValues()[(Integer) getOptionValue(option)]);
		return I18n.get(option.getEnumString()) + ": " + value;
	}

	public boolean waypointsGUI(MinimapSession session) {
		return minimap;
	}

	public double getAutoUIScale() {
		return Minecraft.getInstance().getWindow().getGuiScale();
	}

	public void saveSettings() throws IOException {
		List<String> lines = new ArrayList<>();
		// Options come first in enum order, then one line per interface in list order. The
		// interface's save text starts with its index, which loadSettings uses to find it again.
		for(ModOptions option : ModOptions.values())
			lines.add(option.getFieldName() + ":" + getOptionValue(option));
		for(Interface inter : HudMod.INSTANCE.getInterfaces().getInterfaces())
			lines.add("interface:" + inter.save());
		// Files.write does not create missing folders, so the config folder is created first.
		Files.createDirectories(getConfigFile().getParent());
		Files.write(getConfigFile(), lines, StandardCharsets.UTF_8);
	}

	/** Unknown or broken lines are skipped, so a file from another version still loads. */
	public void loadSettings() throws IOException {
		// On first run the defaults are written at once, so the file exists afterwards.
		if(!Files.exists(getConfigFile())) {
			saveSettings();
			return;
		}
		List<Interface> interfaces = HudMod.INSTANCE.getInterfaces().getInterfaces();
		for(String line : Files.readAllLines(getConfigFile(), StandardCharsets.UTF_8)) {
			// An option line uses only args[1], so "lowAir:7" stores 7.
			String[] args = line.split(":");
			try {
				// The index stays in the passed array: for
				// "interface:0:10:5:true:false:false:false", element 0 receives
				// 0,10,5,true,false,false,false.
				if(args[0].equals("interface"))
					interfaces.get(Integer.parseInt(args[1])).load(java.util.Arrays.copyOfRange(args, 1, args.length));
				else
					for(ModOptions option : ModOptions.values())
						if(option.getFieldName().equals(args[0]))
							setFieldValue(option, args[1]);
			} catch(RuntimeException e) {
				HudMod.LOGGER.warn("Skipping setting line " + line);
			}
		}
	}

	public void resetSettings() throws IOException {
		ModSettings defaults;
		try {
			// A fresh instance of the runtime subclass, whose field initialisers are the defaults.
			// The subclass needs a public no-argument constructor.
			defaults = getClass().getConstructor().newInstance();
		} catch(ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		for(ModOptions option : ModOptions.values())
			setFieldValue(option, "" + defaults.getOptionValue(option));
		saveSettings();
	}
}
