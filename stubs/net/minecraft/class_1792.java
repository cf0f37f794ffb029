// Minecraft stand-in: Item (with its Settings)
package net.minecraft;

public class class_1792 implements class_1935 {
	/**
	 * Settings are ignored here; Minecraft's Item reads its properties from them.
	 */
	public class_1792(class_1793 settings) {}

	@Override
	public class_1792 method_8389() {
		return this;
	}

	public class_1799 method_7854() {
		return new class_1799(this);
	}

	public static class class_1793 {
		public class_1793 method_19265(class_4174 food) {
			return this;
		}
	}
}
