/*
 * Tests the mod's JSON config file and the Mod Menu screen built over it. reload() clears
 * ModMenuManager's cached config by reflection and then writes or deletes the file, so getConfig()
 * goes through the same load path as a fresh game start. file() polls the file because writes are
 * queued and land later, as the join() on save() shows. After each test the config is reset from
 * "{}" and saved, so values edited by one test don't reach the next through the file.
 */
package calmedex.colourfulllamas.compat.modmenu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import calmedex.colourfulllamas.ColourfulLlamas;
import calmedex.colourfulllamas.entity.ColourfulLlamaEntity;
import calmedex.colourfulllamas.init.initEntities;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3218;
import net.minecraft.client.main.Main;

class ModMenuConfigTest {
	/**
	 * A relative path, so the file lands in a config folder under the working directory of the
	 * test run.
	 */
	private static final Path FILE = Path.of("config", "colourfulllamas.json");

	@BeforeAll
	static void load() {
		Main.load();
	}

	@AfterEach
	void restoreDefaults() throws Exception {
		reload("{}");
		// join() blocks until the queued write is done, so the next test's reload does not race
		// it.
		ModMenuManager.save().join();
	}

	/** Starts the config anew from the given file content, as a new game start does. */
	private static ModMenuConfig reload(String content) throws Exception {
		var config = ModMenuManager.class.getDeclaredField("config");
		config.setAccessible(true);
		// The field is static, so null is passed as the target.
		config.set(null, null);
		if (content == null) {
			Files.deleteIfExists(FILE);
		} else {
			Files.writeString(FILE, content);
		}
		// Reads FILE again, because the cached instance was just cleared.
		return ModMenuManager.getConfig();
	}

	/** The config file once the queued write has landed and it holds JSON again. */
	private static JsonObject file() throws Exception {
		// Up to 100 tries 20 ms apart, about two seconds. An empty, half-written or non-object
		// file throws a RuntimeException and counts as not yet written.
		for (int i = 0; i < 100; i++) {
			try {
				return JsonParser.parseString(Files.readString(FILE)).getAsJsonObject();
			} catch (RuntimeException notYet) {
				Thread.sleep(20);
			}
		}
		throw new AssertionError("the config file was not rewritten");
	}

	@Test
	void firstUseWritesDefaults() throws Exception {
		ModMenuConfig config = reload(null);
		// Checks the exact two-space indented layout of the written file, not only the value.
		assertTrue(Files.readString(FILE).contains("\n  \"allowShearing\": true"));
		assertEquals(List.of(true, true, true), List.of(config.getAllowShearing(), config.getAllowFestive(), config.getAllowMilking()));
	}

	@Test
	void editedFileIsReadBack() throws Exception {
		ModMenuConfig config = reload("{\"allowShearing\": false, \"allowMilking\": false}");
		// allowFestive is absent from the file and keeps its default of true, while the two keys
		// given are read as false.
		assertEquals(List.of(false, true, false), List.of(config.getAllowShearing(), config.getAllowFestive(), config.getAllowMilking()));
	}

	@Test
	void fileThatIsNotJsonOrEmptyGivesDefaultsAndIsRewritten() throws Exception {
		for (String content : List.of("not json at all", "")) {
			ModMenuConfig config = reload(content);
			assertEquals(List.of(true, true, true), List.of(config.getAllowShearing(), config.getAllowFestive(), config.getAllowMilking()));
			// The rewritten file must parse as JSON and hold the default, which shows the bad
			// content was replaced.
			assertTrue(file().get("allowMilking").getAsBoolean());
		}
	}

	private static ConfigBuilder.Screen screen() {
		// Takes the first entry point registered under the modmenu key; get(0) fails if none is
		// registered.
		ModMenuApi modMenu = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0);
		// Passes null as the parent screen and casts to the stub screen, so its categories and
		// toggles can be read directly.
		return (ConfigBuilder.Screen) modMenu.getModConfigScreenFactory().create(null);
	}

	@Test
	void screenShowsTheThreeToggles() throws Exception {
		reload("{\"allowFestive\": false}");
		ConfigBuilder.Screen screen = screen();
		assertEquals("Colourful Llamas", screen.method_25440().getString());
		ConfigCategory category = screen.categories.get(0);
		assertEquals(1, screen.categories.size());
		assertEquals(List.of("Allow shearing", "Allow festive textures", "Allow milking"), category.entries.stream().map(entry -> entry.name.getString()).toList());
		// The current values follow the loaded file: festive is false because reload wrote it that
		// way.
		assertEquals(List.of(true, false, true), category.entries.stream().map(entry -> entry.value).toList());
		// Every toggle's default stays true, even where its current value differs.
		assertTrue(category.entries.stream().allMatch(entry -> entry.defaultValue));
	}

	@Test
	void savingTheScreenTurnsShearingOff() throws Exception {
		ConfigBuilder.Screen screen = screen();
		// Index 0 is the shearing toggle, by the order checked in screenShowsTheThreeToggles.
		screen.categories.get(0).entries.get(0).value = false;
		screen.saveAll();
		assertFalse(ModMenuManager.getConfig().getAllowShearing());
		// Polls while the file still shows true, for up to about two seconds, since the write is
		// queued.
		for (int i = 0; i < 100 && file().get("allowShearing").getAsBoolean(); i++) {
			Thread.sleep(20);
		}
		assertFalse(file().get("allowShearing").getAsBoolean());

		class_3218 world = new class_3218();
		ColourfulLlamaEntity llama = initEntities.LLAMA.method_5883(world);
		class_1657 player = new class_1657(world);
		player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8868));
		// With shearing off, using the item from the shearing tests leaves the llama unsheared and
		// puts no drops into the world.
		llama.method_5992(player, class_1268.field_5808);
		assertFalse(llama.isSheared());
		assertTrue(world.method_27909().isEmpty());
	}

	@Test
	void savingAllowFestiveRecomputesTheFlag() {
		ConfigBuilder.Screen screen = screen();
		ConfigEntryBuilder.BooleanToggle festive = screen.categories.get(0).entries.get(1);
		festive.value = false;
		// Saving false turns the flag off whatever the date.
		screen.saveAll();
		assertFalse(ColourfulLlamas.isFestive);
		festive.value = true;
		screen.saveAll();
		LocalDate today = LocalDate.now();
		// Saving true recomputes the flag from the date: it is true from 21 December to the end of
		// the year.
		assertEquals(today.getMonthValue() == 12 && today.getDayOfMonth() >= 21, ColourfulLlamas.isFestive);
	}
}
