// Minecraft stand-in: AnimalEntity
package net.minecraft;

public abstract class class_1429 extends class_1296 {
	private int loveTicks;

	public class_1429(class_1299<? extends class_1429> type, class_1937 world) {
		super(type, world);
	}

	public boolean method_6479() {
		return loveTicks > 0;
	}

	public void method_6476(int ticks) {
		loveTicks = ticks;
	}

	public boolean method_6474(class_1429 other) {
		return other != this && other.getClass() == getClass() && method_6479() && other.method_6479();
	}
}
