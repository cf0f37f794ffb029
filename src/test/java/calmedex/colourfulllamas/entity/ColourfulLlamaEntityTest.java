/*
 * Tests ColourfulLlamaEntity in a stub server world: spawn rolls, dyeing and naming, shearing and
 * wool regrowth, milking, death loot, breeding and child colour, custom names, NBT save and load,
 * and riding. The llama helper creates an entity and loads Colour, Sheared and Timer through
 * method_5651, so each test starts from a known state. Player actions go through method_5992 with
 * a stack set in the main hand, and drops() reads the resulting item entities back from the world.
 * The shearing and milking options are global and are switched back on after each test.
 */
package calmedex.colourfulllamas.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import calmedex.colourfulllamas.compat.modmenu.ModMenuManager;
import calmedex.colourfulllamas.init.initEntities;
import calmedex.colourfulllamas.init.initItems;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_3955;
import net.minecraft.class_5134;
import net.minecraft.class_5455;
import net.minecraft.class_8566;
import net.minecraft.class_8786;
import net.minecraft.client.main.Main;

class ColourfulLlamaEntityTest {
	/**
	 * JUnit makes a new test instance for each test method by default, so each test gets its own
	 * world and starts with no entities and no played sounds.
	 */
	private final class_3218 world = new class_3218();

	@BeforeAll
	static void load() {
		Main.load();
	}

	@AfterEach
	void restoreConfig() {
		ModMenuManager.getConfig().setAllowShearing(true);
		ModMenuManager.getConfig().setAllowMilking(true);
	}

	private ColourfulLlamaEntity llama(int colour, boolean sheared, int timer) {
		ColourfulLlamaEntity llama = initEntities.LLAMA.method_5883(world);
		class_2487 nbt = new class_2487();
		// Colour is stored as a byte; 16 is the mod's missing colour in these tests, and shearing
		// it gives LLAMA_MISSING_WOOL.
		nbt.method_10567("Colour", (byte) colour);
		nbt.method_10556("Sheared", sheared);
		nbt.method_10569("Timer", timer);
		llama.method_5651(nbt);
		// At (0.5, 64, 0.5) the llama stands over block (0, 63, 0), which woolRegrowsOnlyOnGrass
		// sets to grass.
		llama.method_5814(0.5, 64.0, 0.5);
		return llama;
	}

	private class_1657 player(class_1792 item, int count, boolean creative) {
		class_1657 player = new class_1657(world);
		// creative decides whether the held stack is used up; dyeRecoloursAndRenames checks both
		// cases.
		player.creative = creative;
		player.method_6122(class_1268.field_5808, new class_1799(item, count));
		return player;
	}

	private List<class_1799> drops() {
		// Other entities, such as the llamas themselves, are filtered out, so the list holds only
		// dropped stacks.
		return world.method_27909().stream().filter(class_1542.class::isInstance).map(entity -> ((class_1542) entity).method_6983()).toList();
	}

	private int colour(ColourfulLlamaEntity llama) {
		// Reads the tracked iCOLOUR value rather than NBT, so it shows what the entity holds after
		// loading or after an interaction.
		return llama.method_5841().method_12789(ColourfulLlamaEntity.iCOLOUR);
	}

	@Test
	void spawnRollsStatsAndColour() {
		ColourfulLlamaEntity llama = llama(0, false, 2000);
		// After spawn initialisation, the colour is one of {0, 6, 7, 8, 12, 15}, strength is 1 to
		// 5, health is 15 to 30 and jump is 0.4 to 1.0.
		llama.method_5943(world, world.method_8404(llama.method_24515()), class_3730.field_16462, null);
		assertTrue(llama.method_6803() >= 1 && llama.method_6803() <= 5);
		double health = llama.method_5996(class_5134.field_23716).method_6201();
		double jump = llama.method_5996(class_5134.field_23728).method_6201();
		assertTrue(health >= 15 && health <= 30 && jump >= 0.4 && jump <= 1.0);
		assertTrue(Set.of(0, 6, 7, 8, 12, 15).contains(colour(llama)));
	}

	@Test
	void dyeRecoloursAndRenames() {
		ColourfulLlamaEntity llama = llama(0, false, 2000);
		assertEquals("White Llama", llama.method_5477().getString());
		class_1657 player = player(class_1802.field_8264, 2, false);
		// A non-creative player holding 2 of dye item field_8264 turns colour 0 into 14, renames
		// the llama to match, plays one sound and keeps 1 dye.
		llama.method_5992(player, class_1268.field_5808);
		assertEquals(14, colour(llama));
		assertEquals("Red Llama", llama.method_5477().getString());
		assertEquals(List.of(class_3417.field_28391), world.playedSounds);
		assertEquals(1, player.method_5998(class_1268.field_5808).method_7947());

		class_1657 creative = player(class_1802.field_8226, 2, true);
		// A creative player recolours the llama to 15 but keeps both items.
		llama.method_5992(creative, class_1268.field_5808);
		assertEquals(15, colour(llama));
		assertEquals(2, creative.method_5998(class_1268.field_5808).method_7947());
	}

	@Test
	void shearsDropWoolOfTheColour() {
		ColourfulLlamaEntity llama = llama(14, false, 2000);
		class_1657 player = player(class_1802.field_8868, 1, false);
		// Shearing colour 14 marks the llama sheared, leaves the held stack with a method_7919 of
		// 1, and drops 1 to 3 stacks, all of item field_19058.
		llama.method_5992(player, class_1268.field_5808);
		assertTrue(llama.isSheared());
		assertEquals(1, player.method_5998(class_1268.field_5808).method_7919());
		assertTrue(drops().size() >= 1 && drops().size() <= 3);
		assertTrue(drops().stream().allMatch(stack -> stack.method_31574(class_1802.field_19058)));

		// Colour 16 drops the mod's missing wool instead, with the same held stack.
		llama(16, false, 2000).method_5992(player, class_1268.field_5808);
		assertTrue(drops().stream().anyMatch(stack -> stack.method_31574(initItems.LLAMA_MISSING_WOOL)));
	}

	@Test
	void eachWoolDropHoldsItsOwnStack() {
		class_1657 player = player(class_1802.field_8868, 1, false);
		// Twenty shearings, so that some of them drop more than one wool.
		for (int n = 0; n < 20; n++) {
			llama(11, false, 2000).method_5992(player, class_1268.field_5808);
		}
		int pickedUp = 0;
		for (class_1799 stack : drops()) {
			// If two item entities shared one stack of count 1, the first decrement would empty it
			// and the second would be skipped, leaving pickedUp below the drop count.
			if (!stack.method_7960()) {
				stack.method_7934(1);
				pickedUp++;
			}
		}
		assertEquals(drops().size(), pickedUp);
	}

	@Test
	void shearingRefused() {
		ColourfulLlamaEntity baby = llama(14, false, 2000);
		// An age of -24000 makes this the baby case.
		baby.method_5614(-24000);
		class_1657 player = player(class_1802.field_8868, 1, false);
		baby.method_5992(player, class_1268.field_5808);
		// Already sheared, so a second shearing must be refused.
		llama(14, true, 2000).method_5992(player, class_1268.field_5808);
		ModMenuManager.getConfig().setAllowShearing(false);
		ColourfulLlamaEntity optionOff = llama(14, false, 2000);
		optionOff.method_5992(player, class_1268.field_5808);
		// None of the three refusals (baby, already sheared, option off) drops anything.
		assertTrue(drops().isEmpty());
		assertFalse(baby.isSheared() || optionOff.isSheared());
	}

	@Test
	void woolRegrowsOnlyOnGrass() {
		// A grass block under the first llama's position; the second llama is moved off it.
		world.method_8501(new class_2338(0, 63, 0), class_2246.field_10219.method_9564());
		ColourfulLlamaEntity onGrass = llama(14, true, 1);
		// Timer 1 runs out in one tick: on grass the wool regrows and the timer is rerolled to
		// between 2000 and 3999.
		onGrass.method_5773();
		assertFalse(onGrass.isSheared());
		int timer = onGrass.method_5841().method_12789(ColourfulLlamaEntity.iTIMER);
		assertTrue(timer >= 2000 && timer < 4000);

		ColourfulLlamaEntity offGrass = llama(14, true, 1);
		offGrass.method_5814(5.5, 64.0, 5.5);
		offGrass.method_5773();
		// Off grass the llama stays sheared, but the timer is still reset to at least 2000.
		assertTrue(offGrass.isSheared());
		assertTrue(offGrass.method_5841().method_12789(ColourfulLlamaEntity.iTIMER) >= 2000);

		ColourfulLlamaEntity waiting = llama(14, true, 5);
		waiting.method_5773();
		// Timer 5 only counts down by one, to 4, and nothing regrows.
		assertEquals(4, waiting.method_5841().method_12789(ColourfulLlamaEntity.iTIMER));
		assertTrue(waiting.isSheared());
	}

	@Test
	void bucketMilksUnlessTheOptionIsOff() {
		class_1657 player = player(class_1802.field_8550, 1, false);
		llama(0, false, 2000).method_5992(player, class_1268.field_5808);
		// A held field_8550 becomes field_8103, and one sound plays.
		assertTrue(player.method_5998(class_1268.field_5808).method_31574(class_1802.field_8103));
		assertEquals(List.of(class_3417.field_14691), world.playedSounds);

		ModMenuManager.getConfig().setAllowMilking(false);
		class_1657 refused = player(class_1802.field_8550, 1, false);
		// With milking off, the interaction returns class_1269.field_5811 and the bucket stays in
		// hand.
		assertEquals(class_1269.field_5811, llama(0, false, 2000).method_5992(refused, class_1268.field_5808));
		assertTrue(refused.method_5998(class_1268.field_5808).method_31574(class_1802.field_8550));
	}

	@Test
	void deathDropsLootWithWoolOfTheColour() {
		// Death loot for colour 14 holds wool of item field_19058, the same item shearing gives,
		// plus LLAMA_STEAK, and no field_19044.
		llama(14, false, 2000).method_6078(new class_1282());
		List<class_1792> items = drops().stream().map(class_1799::method_7909).toList();
		assertTrue(items.contains(class_1802.field_19058) && items.contains(initItems.LLAMA_STEAK));
		assertFalse(items.contains(class_1802.field_19044));
	}

	@Test
	void shearedLlamaDropsNoWool() {
		// Once sheared, the llama drops steak on death but wool of neither item.
		llama(14, true, 2000).method_6078(new class_1282());
		List<class_1792> items = drops().stream().map(class_1799::method_7909).toList();
		assertTrue(items.contains(initItems.LLAMA_STEAK));
		assertFalse(items.contains(class_1802.field_19058) || items.contains(class_1802.field_19044));
	}

	private ColourfulLlamaEntity child(int first, int second) {
		// The parent's strength is set to 1 before breeding with a second llama of the other
		// colour; method_5613 returns the child.
		ColourfulLlamaEntity parent = llama(first, false, 2000);
		parent.method_6802(1);
		return (ColourfulLlamaEntity) parent.method_5613(world, llama(second, false, 2000));
	}

	@Test
	void breedsOnlyWithAnotherReadyColourfulLlama() {
		ColourfulLlamaEntity llama = llama(0, false, 2000);
		ColourfulLlamaEntity partner = llama(0, false, 2000);
		// With only one llama made ready by method_6476(600) they can't pair; once the partner is
		// ready too they can, but never with a plain llama.
		llama.method_6476(600);
		assertFalse(llama.method_6474(partner));
		partner.method_6476(600);
		assertTrue(llama.method_6474(partner));
		assertFalse(llama.method_6474(class_1299.field_6074.method_5883(world)));

		llama.method_6802(3);
		partner.method_6802(5);
		// Parents of strength 3 and 5 give a child of strength 1 to 6.
		int strength = ((ColourfulLlamaEntity) llama.method_5613(world, partner)).method_6803();
		assertTrue(strength >= 1 && strength <= 6);
	}

	@Test
	void childColour() {
		// Colours 2 and 15 give 16, in either order.
		assertEquals(16, colour(child(2, 15)));
		assertEquals(16, colour(child(15, 2)));
		// Without a matching recipe, the child takes one of its parents' colours.
		assertTrue(Set.of(16, 4).contains(colour(child(16, 4))));
		assertTrue(Set.of(14, 4).contains(colour(child(14, 4))));

		class_3955 redAndYellowMakeOrange = new class_3955() {
			public boolean method_8115(class_8566 inventory, class_1937 world) {
				// Matches only when both parents' dye items are somewhere in the grid.
				return inventory.method_51305().stream().map(class_1799::method_7909).toList().containsAll(List.of(class_1802.field_8264, class_1802.field_8192));
			}

			public class_1799 method_8116(class_8566 inventory, class_5455 lookup) {
				return new class_1799(class_1802.field_8492, 2);
			}
		};
		// The added recipe takes the dye items of colours 14 and 4 and yields field_8492, so the
		// child gets colour 1, the colour of that result.
		world.method_8433().method_20702(List.of(new class_8786<>(new class_2960("orange_dye"), redAndYellowMakeOrange)));
		assertEquals(1, colour(child(14, 4)));
	}

	@Test
	void customNameWins() {
		ColourfulLlamaEntity llama = llama(14, false, 2000);
		// A custom name overrides the colour-based name.
		llama.method_5665(() -> "Dolly");
		assertEquals("Dolly", llama.method_5477().getString());
	}

	@Test
	void savesAndLoadsColourShearedAndTimer() {
		// A round trip through method_5647 and method_5651 keeps colour 9, sheared and timer 1234.
		class_2487 nbt = llama(9, true, 1234).method_5647(new class_2487());
		ColourfulLlamaEntity loaded = initEntities.LLAMA.method_5883(world);
		loaded.method_5651(nbt);
		assertEquals(List.of(9, true, 1234), List.of(colour(loaded), loaded.isSheared(), loaded.method_5841().method_12789(ColourfulLlamaEntity.iTIMER)));

		ColourfulLlamaEntity unchanged = llama(9, true, 1234);
		// Loading an empty compound leaves all three values as they were, so absent keys are
		// skipped, not reset.
		unchanged.method_5651(new class_2487());
		assertEquals(List.of(9, true, 1234), List.of(colour(unchanged), unchanged.isSheared(), unchanged.method_5841().method_12789(ColourfulLlamaEntity.iTIMER)));
	}

	@Test
	void saddledLlamaIsControlledByItsRider() {
		ColourfulLlamaEntity llama = llama(0, false, 2000);
		class_1657 rider = new class_1657(world);
		rider.method_5804(llama);
		// A mounted rider does not control the llama until method_6576 makes method_6725 true.
		assertNull(llama.method_5642());
		llama.method_6576(null);
		assertTrue(llama.method_6725());
		assertSame(rider, llama.method_5642());
	}
}
