// Minecraft stand-in: DyedCarpetBlock
package net.minecraft;

public class class_5815 extends class_2577 {
	private final class_1767 color;

	public class_5815(class_1767 color, class_4970.class_2251 settings) {
		super(settings);
		this.color = color;
	}

	public class_1767 method_33635() {
		return color;
	}
}
