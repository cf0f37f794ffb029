// Minecraft stand-in: MobEntity
package net.minecraft;

public abstract class class_1308 extends class_1309 {
	public class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
	}

	public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 reason, class_1315 data) {
		return data;
	}

	/**
	 * Only runs method_5958; Minecraft's tick also moves, ages and updates the entity.
	 */
	public void method_5773() {
		method_5958();
	}

	protected void method_5958() {}

	protected class_1269 method_5992(class_1657 player, class_1268 hand) {
		return class_1269.field_5811;
	}

	public class_1799 method_56676() {
		return method_6118(class_1304.field_48824);
	}

	public void method_56678(class_1799 stack) {
		method_5673(class_1304.field_48824, stack);
	}

	public boolean method_56677() {
		return !method_56676().method_7960();
	}

	public boolean method_6773(class_1799 stack) {
		return false;
	}
}
