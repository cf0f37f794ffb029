// Fabric Loader stand-in: FabricLoader, reading the fabric.mod.json files on the classpath
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_3300;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	private final List<JsonObject> mods = class_3300.json("fabric.mod.json").stream().map(JsonElement::getAsJsonObject).toList();

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	public Path getConfigDir() {
		try {
			return Files.createDirectories(Path.of("config").toAbsolutePath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public List<String> getModIds() {
		return mods.stream().map(mod -> mod.get("id").getAsString()).toList();
	}

	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<T> entrypoints = new ArrayList<>();
		for (JsonObject mod : mods) {
			if (mod.has("entrypoints") && mod.getAsJsonObject("entrypoints").has(key)) {
				for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
					try {
						// Each entry must be a plain class name with a no-argument constructor;
						// Fabric also accepts objects naming an adapter and value, and
						// Class::member references.
						entrypoints.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException("Cannot create entrypoint " + name, e);
					}
				}
			}
		}
		return entrypoints;
	}
}
