// Minecraft stand-in: LlamaDecorFeatureRenderer (its decor textures)
package net.minecraft;

import java.util.Arrays;

public class class_988 {
	public static final class_2960[] field_4880 = Arrays.stream(class_1767.values()).map(color -> new class_2960("textures/entity/llama/decor/" + color.method_7792() + ".png")).toArray(class_2960[]::new);
}
