// Minecraft stand-in: EntityType
package net.minecraft;

import java.util.function.Function;

public record class_1299<T extends class_1297>(class_4049<T> factory, class_1311 method_5891, class_4048 method_18386) {
	public static final class_1299<class_1501> field_6074 = register("llama", new class_1299<>(class_1501::new, class_1311.field_6294, class_4048.method_18385(0.9F, 1.87F)));
	public static final class_1299<class_1542> field_6052 = register("item", new class_1299<>(class_1542::new, class_1311.field_17715, class_4048.method_18385(0.25F, 0.25F)));

	public T method_5883(class_1937 world) {
		return factory.create(this, world);
	}

	/**
	 * Passengers saved in the tag are not loaded here, unlike Minecraft.
	 */
	public static class_1297 method_17842(class_2487 nbt, class_1937 world, Function<class_1297, class_1297> processor) {
		class_1299<?> type = class_7923.field_41177.method_10223(new class_2960(nbt.method_10558("id")));
		if (type == null) {
			return null;
		}
		class_1297 entity = type.method_5883(world);
		entity.method_5651(nbt);
		return processor.apply(entity);
	}

	private static <T extends class_1297> class_1299<T> register(String id, class_1299<T> type) {
		return class_2378.method_10230(class_7923.field_41177, new class_2960(id), type);
	}

	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}
}
