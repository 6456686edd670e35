// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.client.resources.language;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonParser;

/** Reads every en_us.json language file on the class path. Missing keys show as themselves. */
public class I18n {
	private static Map<String, String> language;

	public static String get(String key, Object... args) {
		if(language == null) {
			language = new HashMap<>();
			try {
				Enumeration<URL> files = I18n.class.getClassLoader().getResources("assets/xaerobetterpvp/lang/en_us.json");
				while(files.hasMoreElements())
					try(InputStreamReader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
						JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString()));
					}
			} catch(Exception e) {
				throw new RuntimeException(e);
			}
		}
		String format = language.getOrDefault(key, key);
		return args.length == 0 ? format : String.format(format, args);
	}

	public static boolean exists(String key) {
		get(key);
		return language.containsKey(key);
	}
}
