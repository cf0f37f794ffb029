// Fabric API stand-in: FuelRegistry
package net.fabricmc.fabric.api.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1935;

public class FuelRegistry {
	public static final FuelRegistry INSTANCE = new FuelRegistry();
	private final Map<class_1792, Integer> fuelTimes = new HashMap<>();

	public void add(class_1935 item, Integer time) {
		fuelTimes.put(item.method_8389(), time);
	}

	/**
	 * Only holds times added here; Fabric's registry also reports vanilla fuel times.
	 */
	public Integer get(class_1935 item) {
		return fuelTimes.get(item.method_8389());
	}
}
