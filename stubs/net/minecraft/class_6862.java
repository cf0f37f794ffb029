// Minecraft stand-in: TagKey, with the tag read from data/<ns>/tags/ on the classpath
package net.minecraft;

import com.google.gson.JsonElement;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {
	public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
		return new class_6862<>(registry, id);
	}

	/**
	 * Not on Minecraft's TagKey; rereads the tag files on every call.
	 */
	public boolean contains(class_2960 entry) {
		for (JsonElement file : class_3300.json("data/" + id.method_12836() + "/tags/" + registry.method_29177().method_12832() + "s/" + id.method_12832() + ".json")) {
			for (JsonElement value : file.getAsJsonObject().getAsJsonArray("values")) {
				String name = value.getAsString();
				if (name.startsWith("#") ? new class_6862<>(registry, new class_2960(name.substring(1))).contains(entry) : new class_2960(name).equals(entry)) {
					return true;
				}
			}
		}
		return false;
	}
}
