/*
 * Checks the state that mod start-up leaves after one Main.load(): registry entries, fuel times,
 * creative-tab contents, biome spawn rewrites, replacement of plain llamas that join a world, and
 * the festive flag. The registry, fuel, tab and flag tests read global state set once at load, so
 * they all rely on that single load. The world tests each build their own class_3218, so entity
 * lists don't carry over between tests.
 */
package calmedex.colourfulllamas;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import calmedex.colourfulllamas.compat.modmenu.ModMenuManager;
import calmedex.colourfulllamas.entity.ColourfulLlamaEntity;
import calmedex.colourfulllamas.init.initBlocks;
import calmedex.colourfulllamas.init.initEntities;
import calmedex.colourfulllamas.init.initItems;
import net.fabricmc.fabric.api.biome.v1.BiomeModificationContext;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5134;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.client.main.Main;

class StartUpTest {
	@BeforeAll
	static void load() {
		Main.load();
	}

	@Test
	void registersItemsBlocksEntityTypeAndAttributes() {
		// Each id under MOD_ID must resolve to the very instance held in initItems; assertSame
		// fails on an object that is equal but different.
		Map.of("llama_steak", initItems.LLAMA_STEAK, "llama_steak_cooked", initItems.LLAMA_STEAK_COOKED, "missing_wool", initItems.LLAMA_MISSING_WOOL, "missing_carpet", initItems.LLAMA_MISSING_CARPET)
				.forEach((id, item) -> assertSame(item, class_7923.field_41178.method_10223(new class_2960(ColourfulLlamas.MOD_ID, id))));
		assertSame(initBlocks.MISSING_WOOL, class_7923.field_41175.method_10223(new class_2960(ColourfulLlamas.MOD_ID, "missing_wool")));
		assertSame(initBlocks.MISSING_CARPET, class_7923.field_41175.method_10223(new class_2960(ColourfulLlamas.MOD_ID, "missing_carpet")));
		assertSame(initEntities.LLAMA, class_7923.field_41177.method_10223(new class_2960(ColourfulLlamas.MOD_ID, "llama")));
		// Only checks that the three attribute keys are present, not their values.
		assertTrue(FabricDefaultAttributeRegistry.ATTRIBUTES.get(initEntities.LLAMA).values.keySet().containsAll(List.of(class_5134.field_23716, class_5134.field_23719, class_5134.field_23728)));
	}

	@Test
	void missingWoolAndCarpetBurn() {
		assertEquals(100, FuelRegistry.INSTANCE.get(initItems.LLAMA_MISSING_WOOL));
		// The carpet burns for 67 against 100 for the wool, about two thirds.
		assertEquals(67, FuelRegistry.INSTANCE.get(initItems.LLAMA_MISSING_CARPET));
	}

	@Test
	void creativeTabsListTheItems() {
		// List equality checks both contents and order, so an extra stack in either tab, or a
		// swapped order, fails the test.
		assertEquals(List.of(initItems.LLAMA_STEAK, initItems.LLAMA_STEAK_COOKED), class_1761.method_47313(class_7706.field_41061).stream().map(class_1799::method_7909).toList());
		assertEquals(List.of(initItems.LLAMA_MISSING_WOOL, initItems.LLAMA_MISSING_CARPET), class_1761.method_47313(class_7706.field_41059).stream().map(class_1799::method_7909).toList());
	}

	@Test
	void colourfulLlamasSpawnWherePlainLlamasDid() {
		BiomeModificationContext savanna = new BiomeModificationContext();
		// A plain llama spawn with weight 8 and group 4 to 4 is replaced by one entry for the
		// mod's llama with weight 5 and group 1 to 3. The new entry does not copy the old numbers,
		// and the plain entry is gone.
		savanna.addSpawn(class_1311.field_6294, class_1299.field_6074, 8, 4, 4);
		BiomeModifications.apply(savanna);
		assertEquals(List.of(new BiomeModificationContext.Spawn(class_1311.field_6294, initEntities.LLAMA, 5, 1, 3)), savanna.spawns);

		// A biome with no plain llama gets no entry at all.
		BiomeModificationContext noLlamas = new BiomeModificationContext();
		BiomeModifications.apply(noLlamas);
		assertTrue(noLlamas.spawns.isEmpty());
	}

	@Test
	void plainLlamaLoadingIntoTheWorldIsReplaced() {
		class_3218 world = new class_3218();
		class_1297 plain = class_1299.field_6074.method_5883(world);
		plain.method_5814(3.5, 70.0, -2.5);
		world.method_30736(plain);

		// After joining, the plain llama is no longer alive, and the world holds only the
		// colourful one, at the same coordinates.
		assertFalse(plain.method_5805());
		List<class_1297> entities = world.method_27909();
		assertEquals(1, entities.size());
		ColourfulLlamaEntity llama = (ColourfulLlamaEntity) entities.get(0);
		assertEquals(List.of(3.5, 70.0, -2.5), List.of(llama.method_23317(), llama.method_23318(), llama.method_23321()));
		// A strength of at least 1 shows that the replacement went through initialisation and is
		// not a bare new entity.
		assertTrue(llama.method_6803() >= 1, "initialised: strength rolled");
	}

	@Test
	void otherEntitiesLoadUnchanged() {
		class_3218 world = new class_3218();
		ColourfulLlamaEntity llama = initEntities.LLAMA.method_5883(world);
		world.method_30736(llama);
		class_1297 item = llama.method_5775(new class_1799(initItems.LLAMA_STEAK));
		// Neither the mod's own llama nor a dropped item entity is swapped, and both keep their
		// insertion order.
		assertEquals(List.of(llama, item), world.method_27909());
	}

	@Test
	void festiveFlagFollowsTheDate() {
		LocalDate today = LocalDate.now();
		// Expected true only with the festive option on and a date from 21 to 31 December; on 20
		// December it must be false.
		assertEquals(ModMenuManager.getConfig().getAllowFestive() && today.getMonthValue() == 12 && today.getDayOfMonth() >= 21, ColourfulLlamas.isFestive);
	}
}
