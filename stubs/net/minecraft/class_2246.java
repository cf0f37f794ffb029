// Minecraft stand-in: Blocks (with the dyed carpets and their items)
package net.minecraft;

/**
 * Only air, grass and dyed carpets exist here, unlike Minecraft.
 */
public class class_2246 {
	public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637()));
	public static final class_2248 field_10219 = register("grass_block", new class_2248(class_4970.class_2251.method_9637()));

	static {
		for (class_1767 color : class_1767.values()) {
			String id = color.method_7792() + "_carpet";
			class_1802.register(id, new class_1747(register(id, new class_5815(color, class_4970.class_2251.method_9637())), new class_1792.class_1793()));
		}
	}

	private static <T extends class_2248> T register(String id, T block) {
		return class_2378.method_10230(class_7923.field_41175, new class_2960(id), block);
	}
}
