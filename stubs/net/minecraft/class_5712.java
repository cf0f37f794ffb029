// Minecraft stand-in: GameEvent
package net.minecraft;

public class class_5712 {
	public static final class_6880.class_6883<class_5712> field_28730 = new class_6880.class_6883<>() {};
}
