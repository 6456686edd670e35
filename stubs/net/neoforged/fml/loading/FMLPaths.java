// Stand-in for the NeoForge mod loader (stubs/, not NeoForge itself): only the members this mod calls; the event bus is the real net.neoforged:bus.
package net.neoforged.fml.loading;

import java.nio.file.Path;
import java.nio.file.Paths;

/** The game directory is the system property neoforge.gameDir, "run" by default. */
public enum FMLPaths {
	CONFIGDIR;

	public Path get() {
		return Paths.get(System.getProperty("neoforge.gameDir", "run"), "config");
	}
}
