// Minecraft stand-in: SheepEntity (its static helpers)
package net.minecraft;

import java.util.List;

public class class_1472 {
	public static class_8566 method_17690(class_1767 first, class_1767 second) {
		List<class_1799> stacks = List.of(new class_1799(class_1769.method_7803(first)), new class_1799(class_1769.method_7803(second)));
		return () -> stacks;
	}

	public static class_1767 method_6632(class_5819 random) {
		int i = random.method_43048(100);
		if (i < 5) {
			return class_1767.field_7963;
		} else if (i < 10) {
			return class_1767.field_7944;
		} else if (i < 15) {
			return class_1767.field_7967;
		} else if (i < 18) {
			return class_1767.field_7957;
		}
		return random.method_43048(500) == 0 ? class_1767.field_7954 : class_1767.field_7952;
	}
}
