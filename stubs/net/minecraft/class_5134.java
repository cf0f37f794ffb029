// Minecraft stand-in: EntityAttributes
package net.minecraft;

public class class_5134 {
	public static final class_6880<class_1320> field_23716 = new class_6880<>() {};
	public static final class_6880<class_1320> field_23719 = new class_6880<>() {};
	public static final class_6880<class_1320> field_23728 = new class_6880<>() {};
}
