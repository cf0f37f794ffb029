// Fabric API stand-in: BiomeModifications (with BiomeModification), applied to a biome phase by phase
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class BiomeModifications {
	private static final List<Modifier> MODIFIERS = new ArrayList<>();

	private record Modifier(ModificationPhase phase, Predicate<BiomeModificationContext> selector, Consumer<BiomeModificationContext> modifier) {}

	public static void addSpawn(Predicate<BiomeModificationContext> selector, class_1311 group, class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {
		create(class_7923.field_41177.method_10221(type)).add(ModificationPhase.ADDITIONS, selector, context -> context.getSpawnSettings().addSpawn(group, type, weight, minGroupSize, maxGroupSize));
	}

	/**
	 * Unlike Fabric, the id is ignored and only two phases exist, so apply runs matching modifiers
	 * in ADDITIONS then REMOVALS, each in the order added.
	 */
	public static BiomeModifications create(class_2960 id) {
		return new BiomeModifications();
	}

	public BiomeModifications add(ModificationPhase phase, Predicate<BiomeModificationContext> selector, Consumer<BiomeModificationContext> modifier) {
		MODIFIERS.add(new Modifier(phase, selector, modifier));
		return this;
	}

	public static void apply(BiomeModificationContext biome) {
		for (ModificationPhase phase : ModificationPhase.values()) {
			for (Modifier modifier : MODIFIERS) {
				if (modifier.phase() == phase && modifier.selector().test(biome)) {
					modifier.modifier().accept(biome);
				}
			}
		}
	}
}
