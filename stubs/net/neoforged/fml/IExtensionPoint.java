// Stand-in for the NeoForge mod loader (stubs/, not NeoForge itself): only the members this mod calls; the event bus is the real net.neoforged:bus.
package net.neoforged.fml;

import java.util.function.BiPredicate;
import java.util.function.Supplier;

public interface IExtensionPoint {
	record DisplayTest(Supplier<String> suppliedVersion, BiPredicate<String, Boolean> remoteVersionTest) implements IExtensionPoint {
	}
}
