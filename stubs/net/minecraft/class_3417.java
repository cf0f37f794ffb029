// Minecraft stand-in: SoundEvents
package net.minecraft;

public class class_3417 {
	public static final class_3414 field_14975 = new class_3414();
	public static final class_3414 field_14691 = new class_3414();
	public static final class_3414 field_28391 = new class_3414();
}
