// Minecraft stand-in: AbstractBlock (with its Settings)
package net.minecraft;

public abstract class class_4970 {
	/**
	 * Setters here ignore their arguments, unlike Minecraft.
	 */
	public static class class_2251 {
		public static class_2251 method_9637() {
			return new class_2251();
		}

		public class_2251 method_31710(class_3620 color) {
			return this;
		}

		public class_2251 method_9632(float strength) {
			return this;
		}

		public class_2251 method_9626(class_2498 sounds) {
			return this;
		}

		public class_2251 method_50013() {
			return this;
		}

		public class_2251 method_51368(class_2766 instrument) {
			return this;
		}
	}
}
