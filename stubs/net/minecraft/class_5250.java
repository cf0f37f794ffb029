// Minecraft stand-in: MutableText, translated from assets/<mod id>/lang/en_us.json
package net.minecraft;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.fabricmc.loader.api.FabricLoader;

public class class_5250 implements class_2561 {
	static final Map<String, String> LANGUAGE = new HashMap<>();
	private final List<class_2561> parts = new ArrayList<>();

	static {
		// Only the en_us files are read, and only once, when the class loads.
		for (String mod : FabricLoader.getInstance().getModIds()) {
			for (JsonElement file : class_3300.json("assets/" + mod + "/lang/en_us.json")) {
				file.getAsJsonObject().entrySet().forEach(entry -> LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
			}
		}
	}

	class_5250(class_2561 content) {
		parts.add(content);
	}

	public class_5250 method_10852(class_2561 text) {
		parts.add(text);
		return this;
	}

	public class_5250 method_27693(String literal) {
		return method_10852(() -> literal);
	}

	@Override
	public String getString() {
		return parts.stream().map(class_2561::getString).collect(Collectors.joining());
	}
}
