// Minecraft stand-in: ItemStack
package net.minecraft;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);
	private final class_1792 item;
	private final class_9323 components = new class_9323();
	private int count;
	private int damage;

	public class_1799(class_1935 item) {
		this(item, 1);
	}

	public class_1799(class_1935 item, int count) {
		this.item = item == null ? null : item.method_8389();
		this.count = count;
	}

	public class_1792 method_7909() {
		return item;
	}

	public boolean method_7960() {
		return item == null || count <= 0;
	}

	public int method_7947() {
		return count;
	}

	public void method_7939(int count) {
		this.count = count;
	}

	public void method_7934(int amount) {
		count -= amount;
	}

	public int method_7919() {
		return damage;
	}

	/**
	 * Just adds the amount; Minecraft applies Unbreaking, skips creative players and breaks the
	 * stack at maximum damage.
	 */
	public void method_7970(int amount, class_1309 entity, class_1304 slot) {
		damage += amount;
	}

	public boolean method_31573(class_6862<class_1792> tag) {
		return tag.contains(class_7923.field_41178.method_10221(item));
	}

	public boolean method_31574(class_1792 item) {
		return this.item == item;
	}

	public class_9323 method_57353() {
		return components;
	}

	public void method_57365(class_9323 components) {
		this.components.putAll(components);
	}
}
