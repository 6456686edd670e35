/*
 * Base class for integration with other mods. It holds the main mod instance and has a static
 * guard that stops loading when a given minimap class is on the classpath.
 */
package xaero.common.mods;

import xaero.common.IXaeroMinimap;

public class SupportMods {
	protected final IXaeroMinimap modMain;

	public SupportMods(IXaeroMinimap modMain) {
		this.modMain = modMain;
	}

	/** The bundled minimap and a separately installed one cannot run together. */
	public static void checkForMinimapDuplicates(String minimapMainClass) {
		try {
			// Class.forName also runs the class's static initialisers when the class exists. A
			// missing class means no duplicate, so the method returns quietly.
			Class.forName(minimapMainClass);
		} catch(ClassNotFoundException e) {
			return;
		}
		throw new RuntimeException("Better PVP already contains a minimap: remove the separate minimap mod (" + minimapMainClass + ") from the mods folder.");
	}
}
