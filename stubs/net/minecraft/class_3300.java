// Minecraft stand-in: ResourceManager: JSON resources read from the classpath, the game's own data under game/
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_3300 {
	/**
	 * Not a Minecraft method; reads every matching classpath file, plain path first, then under
	 * game/.
	 */
	public static List<JsonElement> json(String path) {
		List<JsonElement> found = new ArrayList<>();
		try {
			for (String name : List.of(path, "game/" + path)) {
				for (URL url : Collections.list(class_3300.class.getClassLoader().getResources(name))) {
					try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
						found.add(JsonParser.parseReader(reader));
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return found;
	}
}
