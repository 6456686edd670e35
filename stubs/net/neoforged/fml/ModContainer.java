// Stand-in for the NeoForge mod loader (stubs/, not NeoForge itself): only the members this mod calls; the event bus is the real net.neoforged:bus.
package net.neoforged.fml;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforgespi.language.IModInfo;

/** Built by the loader for each mod listed in a META-INF/neoforge.mods.toml on the class path. */
public class ModContainer {
	private static final Pattern ENTRY = Pattern.compile("\\s*(\\w+)\\s*=\\s*\"(.*)\"\\s*");
	private final IModInfo modInfo;
	private final IEventBus eventBus;
	private final Map<Class<?>, Supplier<?>> extensionPoints = new HashMap<>();

	public ModContainer(String modId, IEventBus eventBus) {
		this.eventBus = eventBus;
		Map<String, String> entries = new HashMap<>();
		// The stub keeps only lines shaped like key = "value" and the first value for each key, so
		// a file listing several mods yields the first mod's id and version; NeoForge parses the
		// file as TOML.
		try(BufferedReader reader = new BufferedReader(new InputStreamReader(getClass().getClassLoader().getResourceAsStream("META-INF/neoforge.mods.toml"), StandardCharsets.UTF_8))) {
			reader.lines().map(ENTRY::matcher).filter(Matcher::matches).forEach(m -> entries.putIfAbsent(m.group(1), m.group(2)));
		} catch(Exception e) {
			throw new RuntimeException("Cannot read the metadata of " + modId, e);
		}
		if(!modId.equals(entries.get("modId")))
			throw new IllegalStateException("No mod " + modId + " in META-INF/neoforge.mods.toml");
		this.modInfo = new IModInfo() {
			@Override
			public String getModId() {
				return modId;
			}

			@Override
			public Object getVersion() {
				return entries.get("version");
			}
		};
	}

	public IModInfo getModInfo() {
		return modInfo;
	}

	public String getModId() {
		return modInfo.getModId();
	}

	public IEventBus getEventBus() {
		return eventBus;
	}

	public <T> void registerExtensionPoint(Class<T> point, Supplier<? extends T> extension) {
		extensionPoints.put(point, extension);
	}

	@SuppressWarnings("unchecked")
	public <T> Optional<T> getCustomExtension(Class<T> point) {
		return Optional.ofNullable(extensionPoints.get(point)).map(s -> (T) s.get());
	}
}
