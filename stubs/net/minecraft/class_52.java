// Minecraft stand-in: LootTable: item entries with set_count, rolled with the seed
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

public class class_52 {
	private final JsonArray pools;

	public class_52(JsonArray pools) {
		this.pools = pools;
	}

	public ObjectArrayList<class_1799> method_51879(class_8567 parameters, long seed) {
		class_5819 random = new class_5819(seed);
		ObjectArrayList<class_1799> loot = new ObjectArrayList<>();
		for (JsonElement pool : pools) {
			JsonArray entries = pool.getAsJsonObject().getAsJsonArray("entries");
			for (int i = number(pool.getAsJsonObject().get("rolls"), random); i > 0; i--) {
				// Picks an entry uniformly, ignoring weights and conditions, unlike Minecraft.
				JsonObject entry = entries.get(random.method_43048(entries.size())).getAsJsonObject();
				class_1799 stack = new class_1799(class_7923.field_41178.method_10223(new class_2960(entry.get("name").getAsString())));
				for (JsonElement function : entry.has("functions") ? entry.getAsJsonArray("functions") : new JsonArray()) {
					// Every other function is skipped.
					if (function.getAsJsonObject().get("function").getAsString().endsWith("set_count")) {
						stack.method_7939(number(function.getAsJsonObject().get("count"), random));
					}
				}
				loot.add(stack);
			}
		}
		return loot;
	}

	private static int number(JsonElement number, class_5819 random) {
		// Only plain numbers and min/max ranges are read.
		if (number.isJsonPrimitive()) {
			return number.getAsInt();
		}
		int min = number.getAsJsonObject().get("min").getAsInt();
		return min + random.method_43048(number.getAsJsonObject().get("max").getAsInt() - min + 1);
	}
}
