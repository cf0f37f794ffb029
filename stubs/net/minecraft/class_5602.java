// Minecraft stand-in: EntityModelLayers
package net.minecraft;

public class class_5602 {
	public static final class_5601 field_27610 = new class_5601(new class_2960("llama"), "main");
	public static final class_5601 field_27611 = new class_5601(new class_2960("llama"), "decor");
}
