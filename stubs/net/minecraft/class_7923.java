// Minecraft stand-in: Registries (which also bootstrap the vanilla content)
package net.minecraft;

public class class_7923 {
	public static final class_7922<class_2248> field_41175 = new class_7922<>("block");
	public static final class_7922<class_1792> field_41178 = new class_7922<>("item");
	public static final class_7922<class_1299<?>> field_41177 = new class_7922<>("entity_type");

	static {
		Object[] bootstrap = {class_2246.field_10124, class_1802.field_8550, class_1299.field_6074};
	}
}
