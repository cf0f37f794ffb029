// Minecraft stand-in: PlayerEntity
package net.minecraft;

public class class_1657 extends class_1309 {
	public boolean creative;

	public class_1657(class_1937 world) {
		super(null, world);
	}

	public boolean method_7337() {
		return creative;
	}

	public float method_7292() {
		return 0.0F;
	}
}
