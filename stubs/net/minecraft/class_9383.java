// Minecraft stand-in: ReloadableRegistries: loot tables read from data/<ns>/loot_tables/ on the classpath
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.List;

public class class_9383 {
	public static class class_9385 {
		public class_52 method_58295(class_5321<class_52> key) {
			class_2960 id = key.method_29177();
			List<JsonElement> files = class_3300.json("data/" + id.method_12836() + "/loot_tables/" + id.method_12832() + ".json");
			return new class_52(files.isEmpty() ? new JsonArray() : files.get(0).getAsJsonObject().getAsJsonArray("pools"));
		}
	}
}
