// Fabric API stand-in: BiomeModificationContext and BiomeSelectionContext, over the spawn list of a Minecraft biome
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1311;

public class BiomeModificationContext {
	public final List<Spawn> spawns = new ArrayList<>();

	/**
	 * Returns this context, unlike Fabric API, which returns a separate SpawnSettingsContext.
	 */
	public BiomeModificationContext getSpawnSettings() {
		return this;
	}

	public void addSpawn(class_1311 group, class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {
		spawns.add(new Spawn(group, type, weight, minGroupSize, maxGroupSize));
	}

	public boolean removeSpawnsOfEntityType(class_1299<?> type) {
		return spawns.removeIf(spawn -> spawn.type() == type);
	}

	public record Spawn(class_1311 group, class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {}
}
