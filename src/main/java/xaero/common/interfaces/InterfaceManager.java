/*
 * Keeps the elements and presets in insertion order; a preset's entries map to elements by
 * position.
 */
package xaero.common.interfaces;

import java.util.ArrayList;
import java.util.List;

import xaero.common.minimap.MinimapInterface;

public class InterfaceManager {
	private final List<Interface> interfaces = new ArrayList<>();
	private final List<Preset> presets = new ArrayList<>();

	public void add(Interface inter) {
		interfaces.add(inter);
	}

	public int getNextId() {
		// Equals the count, so an element given this id just before add has an id equal to its
		// list position.
		return interfaces.size();
	}

	public List<Interface> getInterfaces() {
		return interfaces;
	}

	public void addPreset(Preset preset) {
		presets.add(preset);
	}

	public List<Preset> getPresets() {
		return presets;
	}

	public void applyPreset(Preset preset) {
		// The shorter side limits the loop: a 3-entry preset on 5 elements leaves elements 3 and 4
		// as they were.
		for(int i = 0; i < Math.min(preset.size(), interfaces.size()); i++)
			preset.apply(interfaces.get(i), i);
	}

	public MinimapInterface getMinimapInterface() {
		for(Interface inter : interfaces)
			if(inter instanceof MinimapInterface)
				return (MinimapInterface) inter;
		// Returns null when no minimap element is registered.
		return null;
	}
}
