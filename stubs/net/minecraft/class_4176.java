// Minecraft stand-in: FoodComponents
package net.minecraft;

public class class_4176 {
	public static final class_4174 field_18662 = new class_4174();
	public static final class_4174 field_18651 = new class_4174();
}
