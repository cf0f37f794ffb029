// Minecraft stand-in: AbstractHorseEntity (with Saddleable and Tameable)
package net.minecraft;

import java.util.List;
import java.util.function.DoubleSupplier;
import java.util.function.IntUnaryOperator;

public abstract class class_1496 extends class_1429 {
	private boolean saddled;

	public class_1496(class_1299<? extends class_1496> type, class_1937 world) {
		super(type, world);
	}

	public boolean method_6734() {
		return !method_6109() && method_6479();
	}

	public boolean method_6765() {
		return false;
	}

	public void method_6576(class_3419 category) {
		saddled = saddled || method_6765();
	}

	public boolean method_6725() {
		return saddled;
	}

	public class_1924 method_48926() {
		return method_37908();
	}

	/**
	 * Each attribute becomes the plain average of the parents' base values, so 40 and 30 give 35;
	 * Minecraft's breeding adds random variation within limits.
	 */
	protected void method_6743(class_1296 other, class_1496 child) {
		for (class_6880<class_1320> attribute : List.of(class_5134.field_23716, class_5134.field_23719, class_5134.field_23728)) {
			if (method_5996(attribute) != null && other.method_5996(attribute) != null && child.method_5996(attribute) != null) {
				child.method_5996(attribute).method_6192((method_5996(attribute).method_6201() + other.method_5996(attribute).method_6201()) / 2);
			}
		}
	}

	protected static float method_6754(IntUnaryOperator random) {
		return 15.0F + random.applyAsInt(8) + random.applyAsInt(9);
	}

	protected static double method_6728(DoubleSupplier random) {
		return (0.45 + random.getAsDouble() * 0.3 + random.getAsDouble() * 0.3 + random.getAsDouble() * 0.3) * 0.25;
	}

	protected static double method_6774(DoubleSupplier random) {
		return 0.4 + random.getAsDouble() * 0.2 + random.getAsDouble() * 0.2 + random.getAsDouble() * 0.2;
	}
}
