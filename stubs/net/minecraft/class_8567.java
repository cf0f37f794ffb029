// Minecraft stand-in: LootContextParameterSet (with its Builder)
package net.minecraft;

public class class_8567 {
	/**
	 * Parameters and luck are dropped here.
	 */
	public static class class_8568 {
		public class_8568(class_3218 world) {}

		public <T> class_8568 method_51874(class_169<T> parameter, T value) {
			return this;
		}

		public class_8568 method_51871(float luck) {
			return this;
		}

		public class_8567 method_51875(class_176 type) {
			return new class_8567();
		}
	}
}
