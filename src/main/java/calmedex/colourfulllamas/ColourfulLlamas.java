/*
 * Sets up the mod at startup by registering items, blocks and attributes, fixing the festive flag,
 * and listing four items in two creative tabs. Conventional llamas are replaced by mimics in two
 * ways. Biome spawn lists gain the mimic and lose the llama, and any llama that still loads on the
 * server is swapped in place.
 */
package calmedex.colourfulllamas;

import com.mojang.logging.LogUtils;

import java.time.LocalDate;
import java.time.Month;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.biome.v1.ModificationPhase;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_3730;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;

import calmedex.colourfulllamas.compat.modmenu.ModMenuManager;
import calmedex.colourfulllamas.entity.ColourfulLlamaEntity;
import calmedex.colourfulllamas.init.initAttributes;
import calmedex.colourfulllamas.init.initBlocks;
import calmedex.colourfulllamas.init.initEntities;
import calmedex.colourfulllamas.init.initItems;

public class ColourfulLlamas implements ModInitializer {
	public static final String MOD_ID = "colourfulllamas";
	public static final Logger LOGGER = LogUtils.getLogger();
	/**
	 * The config setter also writes this flag, so toggling the festive option updates it while the
	 * game runs.
	 */
	public static boolean isFestive = false;

	@Override
	public void onInitialize() {
		//register items
		initItems.register();

		//register blocks
		initBlocks.register();

		//register entity attributes
		initAttributes.register();

		LocalDate date = LocalDate.now();
		// True only when the option is on and the day is December 21 to 31, so December 20 gives
		// false.
		isFestive = ModMenuManager.getConfig().getAllowFestive() && date.getMonth() == Month.DECEMBER && date.getDayOfMonth() > 20;

		//add to creative menu
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((entry) -> {
			entry.method_45420(new class_1799(initItems.LLAMA_STEAK));
			entry.method_45420(new class_1799(initItems.LLAMA_STEAK_COOKED));
		});
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41059).register((entry) -> {
			entry.method_45420(new class_1799(initItems.LLAMA_MISSING_WOOL));
			entry.method_45420(new class_1799(initItems.LLAMA_MISSING_CARPET));
		});

		//spawn mimics wherever conventional llamas spawn
		BiomeModifications.addSpawn(
				BiomeSelectors.spawnsOneOf(class_1299.field_6074),
				class_1311.field_6294,
				initEntities.LLAMA,
				5, 1, 3
		);

		//remove conventional llamas
		BiomeModifications.create(class_7923.field_41177.method_10221(class_1299.field_6074)).add(
				ModificationPhase.REMOVALS,
				BiomeSelectors.spawnsOneOf(class_1299.field_6074),
				(context) -> {
					// This runs in the REMOVALS phase, which Fabric applies after ADDITIONS. The
					// selector therefore still finds llama biomes when the mimic spawn above
					// (weight 5, groups of 1 to 3) is added.
					context.getSpawnSettings().removeSpawnsOfEntityType(class_1299.field_6074);
				}
		);

		//listen for conventional llamas spawning
		ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
			// This catches llamas that appear despite the spawn lists, such as those loaded from
			// saved chunks. Mimics have a different type, so they never trigger this again.
			if (entity.method_5864() == class_1299.field_6074) {
				//turn the llama into a mimic
				entity.method_5650(class_1297.class_5529.field_26999);

				// The compound carries the mimic's id plus the old llama's data, so
				// class_1299.method_17842 builds a mimic rather than a llama.
				class_2487 nbtCompound = new class_2487();
				nbtCompound.method_10582("id", "colourfulllamas:llama");
				entity.method_5647(nbtCompound);
				class_1297 mimic = class_1299.method_17842(nbtCompound, world, (newEntity) -> {
					// Takes the old llama's coordinates but keeps the new entity's own rotation
					// values.
					newEntity.method_5808(entity.method_23317(), entity.method_23318(), entity.method_23321(), newEntity.method_36454(), newEntity.method_36455());
					return newEntity;
				});

				// Only a mimic is initialised and added to the world.
				if (mimic instanceof ColourfulLlamaEntity llama) {
					//initialise the mimic
					llama.method_5943(world, world.method_8404(mimic.method_24515()), class_3730.field_16462, null);

					//add the newly-created llama entity to the world
					world.method_30736(mimic);
				}
			}
		});
	}
}
