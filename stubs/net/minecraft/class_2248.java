// Minecraft stand-in: Block
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
	private final class_2680 defaultState = new class_2680(this);
	class_1792 item;

	/**
	 * Settings are ignored here, unlike Minecraft.
	 */
	public class_2248(class_4970.class_2251 settings) {}

	public class_2680 method_9564() {
		return defaultState;
	}

	@Override
	public class_1792 method_8389() {
		return item;
	}

	public static class_2248 method_9503(class_1792 item) {
		return item instanceof class_1747 blockItem ? blockItem.method_7711() : class_2246.field_10124;
	}
}
