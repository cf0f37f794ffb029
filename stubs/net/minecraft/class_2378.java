// Minecraft stand-in: Registry
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
	private final class_5321<? extends class_2378<T>> key;
	private final Map<class_2960, T> byId = new HashMap<>();
	private final Map<T, class_2960> ids = new HashMap<>();

	public class_2378(String name) {
		key = new class_5321<>(new class_2960(name));
	}

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
		registry.byId.put(id, value);
		registry.ids.put(value, id);
		return value;
	}

	public class_2960 method_10221(T value) {
		return ids.get(value);
	}

	public T method_10223(class_2960 id) {
		// An unknown id gives null here, in every registry.
		return byId.get(id);
	}

	public class_5321<? extends class_2378<T>> method_30517() {
		return key;
	}
}
