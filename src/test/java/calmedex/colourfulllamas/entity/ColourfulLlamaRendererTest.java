/*
 * Tests the client renderer registered for the mod's llama by recording which textures it asks for
 * while drawing one entity. texturesDrawn builds the renderer from the factory in
 * EntityRendererRegistry.FACTORIES and passes a buffer provider that logs each layer's texture.
 * The list therefore shows the body texture first and any decor after it, in draw order. The tests
 * cover the body texture by colour and shearing, the festive textures chosen by UUID, the carpet
 * decor layer, and the render layer of the missing carpet block.
 */
package calmedex.colourfulllamas.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import calmedex.colourfulllamas.ColourfulLlamas;
import calmedex.colourfulllamas.init.initBlocks;
import calmedex.colourfulllamas.init.initEntities;
import calmedex.colourfulllamas.init.initItems;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_7923;
import net.minecraft.class_922;
import net.minecraft.client.main.Main;

class ColourfulLlamaRendererTest {
	private final class_3218 world = new class_3218();

	@BeforeAll
	static void load() {
		Main.load();
	}

	private ColourfulLlamaEntity llama(int colour, boolean sheared) {
		ColourfulLlamaEntity llama = initEntities.LLAMA.method_5883(world);
		class_2487 nbt = new class_2487();
		nbt.method_10567("Colour", (byte) colour);
		nbt.method_10556("Sheared", sheared);
		// Only Colour and Sheared are set; there is no Timer key here.
		llama.method_5651(nbt);
		return llama;
	}

	@SuppressWarnings("unchecked")
	private List<String> texturesDrawn(ColourfulLlamaEntity llama) {
		class_922<ColourfulLlamaEntity, ?> renderer = (class_922<ColourfulLlamaEntity, ?>) ((class_5617<ColourfulLlamaEntity>) EntityRendererRegistry.FACTORIES.get(initEntities.LLAMA)).create(new class_5617.class_5618());
		List<String> textures = new ArrayList<>();
		// Each requested layer's texture is recorded and null is returned as the buffer, so
		// nothing is really drawn.
		renderer.method_3936(llama, 0.0F, 0.0F, new class_4587(), layer -> {
			textures.add(layer.texture.toString());
			return null;
		}, 15728880);
		return textures;
	}

	@Test
	void textureFollowsColourShearingAndId() {
		// Colour 3 maps to light_blue.png, 16 to missing.png, and 20 to a texture named by the
		// number itself.
		assertEquals(List.of("colourfulllamas:textures/entity/light_blue.png"), texturesDrawn(llama(3, false)));
		assertEquals(List.of("colourfulllamas:textures/entity/missing.png"), texturesDrawn(llama(16, false)));
		assertEquals(List.of("colourfulllamas:textures/entity/20.png"), texturesDrawn(llama(20, false)));
		// Shearing wins over colour: a sheared colour 3 llama draws sheared.png.
		assertEquals(List.of("colourfulllamas:textures/entity/sheared.png"), texturesDrawn(llama(3, true)));
	}

	@Test
	void festiveTextureByUuid() {
		// isFestive is global, so it is saved and put back in the finally block for the other
		// tests.
		boolean festive = ColourfulLlamas.isFestive;
		ColourfulLlamas.isFestive = true;
		try {
			ColourfulLlamaEntity llama = llama(3, false);
			// A UUID whose high 64 bits are 2 gives fest1.png and one with -1 gives fest2.png;
			// colour 3 plays no part.
			llama.method_5826(new UUID(2L, 0L));
			assertEquals(List.of("colourfulllamas:textures/entity/fest1.png"), texturesDrawn(llama));
			llama.method_5826(new UUID(-1L, 0L));
			assertEquals(List.of("colourfulllamas:textures/entity/fest2.png"), texturesDrawn(llama));
		} finally {
			ColourfulLlamas.isFestive = festive;
		}
	}

	@Test
	void decorLayerDrawsTheCarpetWorn() {
		ColourfulLlamaEntity llama = llama(3, false);
		class_1657 player = new class_1657(world);
		// Using two red_carpet items on the llama consumes one, and the decor red.png is drawn
		// after the body texture.
		player.method_6122(class_1268.field_5808, new class_1799(class_7923.field_41178.method_10223(new class_2960("red_carpet")), 2));
		llama.method_5992(player, class_1268.field_5808);
		assertEquals(1, player.method_5998(class_1268.field_5808).method_7947());
		assertEquals(List.of("colourfulllamas:textures/entity/light_blue.png", "minecraft:textures/entity/llama/decor/red.png"), texturesDrawn(llama));

		ColourfulLlamaEntity missingCarpet = llama(3, false);
		// The mod's missing carpet draws decor/missing.png instead, over the same body texture.
		player.method_6122(class_1268.field_5808, new class_1799(initItems.LLAMA_MISSING_CARPET));
		missingCarpet.method_5992(player, class_1268.field_5808);
		assertEquals(List.of("colourfulllamas:textures/entity/light_blue.png", "colourfulllamas:textures/entity/decor/missing.png"), texturesDrawn(missingCarpet));
	}

	@Test
	void missingCarpetBlockIsCutout() {
		// The block must be mapped to exactly the layer from class_1921.method_23581.
		assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.blockLayers.get(initBlocks.MISSING_CARPET));
	}
}
