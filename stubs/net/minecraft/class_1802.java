// Minecraft stand-in: Items
package net.minecraft;

public class class_1802 {
	/**
	 * Each wool item here is a plain item with no block, unlike Minecraft, where each is the
	 * BlockItem of its wool block.
	 */
	public static final class_1792 field_19044 = wool(0), field_19045 = wool(1), field_19046 = wool(2), field_19047 = wool(3), field_19048 = wool(4), field_19049 = wool(5),
			field_19050 = wool(6), field_19051 = wool(7), field_19052 = wool(8), field_19053 = wool(9), field_19054 = wool(10), field_19055 = wool(11),
			field_19056 = wool(12), field_19057 = wool(13), field_19058 = wool(14), field_19059 = wool(15);
	public static final class_1792 field_8446 = dye(0), field_8492 = dye(1), field_8669 = dye(2), field_8273 = dye(3), field_8192 = dye(4), field_8131 = dye(5),
			field_8330 = dye(6), field_8298 = dye(7), field_8851 = dye(8), field_8632 = dye(9), field_8296 = dye(10), field_8345 = dye(11),
			field_8099 = dye(12), field_8408 = dye(13), field_8264 = dye(14), field_8226 = dye(15);
	public static final class_1792 field_8550 = register("bucket", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8103 = register("milk_bucket", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8868 = register("shears", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8745 = register("leather", new class_1792(new class_1792.class_1793()));

	private static class_1792 wool(int color) {
		return register(class_1767.method_7791(color).method_7792() + "_wool", new class_1792(new class_1792.class_1793()));
	}

	private static class_1792 dye(int color) {
		return register(class_1767.method_7791(color).method_7792() + "_dye", new class_1769(class_1767.method_7791(color), new class_1792.class_1793()));
	}

	static class_1792 register(String id, class_1792 item) {
		return class_2378.method_10230(class_7923.field_41178, new class_2960(id), item);
	}
}
