// Minecraft stand-in: LlamaEntity
package net.minecraft;

public class class_1501 extends class_1496 {
	private static final class_6862<class_1792> WOOL_CARPETS = class_6862.method_40092(class_7923.field_41178.method_30517(), new class_2960("wool_carpets"));
	private int strength;

	public class_1501(class_1299<? extends class_1501> type, class_1937 world) {
		super(type, world);
	}

	public static class_5132.class_5133 method_26900() {
		return new class_5132.class_5133().method_26868(class_5134.field_23716, 53.0).method_26868(class_5134.field_23719, 0.175).method_26868(class_5134.field_23728, 0.5);
	}

	protected void method_6796(class_5819 random) {
		method_6802(1 + random.method_43048(random.method_43057() < 0.04F ? 5 : 3));
	}

	/**
	 * Stored as given; Minecraft clamps strength to 1 through 5, so 9 becomes 5 there but stays 9
	 * here.
	 */
	public void method_6802(int strength) {
		this.strength = strength;
	}

	public int method_6803() {
		return strength;
	}

	public class_1767 method_6800() {
		return method_6794(method_56676());
	}

	public static class_1767 method_6794(class_1799 stack) {
		return class_2248.method_9503(stack.method_7909()) instanceof class_5815 carpet ? carpet.method_33635() : null;
	}

	public boolean method_6773(class_1799 stack) {
		return stack.method_31573(WOOL_CARPETS);
	}

	protected class_1269 method_5992(class_1657 player, class_1268 hand) {
		class_1799 stack = player.method_5998(hand);
		if (method_6109() || method_56677() || !method_6773(stack)) {
			return super.method_5992(player, hand);
		}
		method_56678(new class_1799(stack.method_7909()));
		stack.method_7934(1);
		return class_1269.method_29236(method_37908().field_9236);
	}

	public class_1296 method_5613(class_3218 world, class_1296 other) {
		return method_6804(world, other);
	}

	/**
	 * Unlike Minecraft, the child gets no strength or variant from its parents.
	 */
	public class_1501 method_6804(class_3218 world, class_1296 other) {
		return (class_1501) method_5864().method_5883(world);
	}
}
