// Minecraft stand-in: LivingEntity
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public abstract class class_1309 extends class_1297 {
	protected class_1657 field_6258;
	private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
	private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

	public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		// Only defaults registered through Fabric's registry are copied, not vanilla ones, so a
		// type never registered there has no attributes and method_5996 gives null.
		class_5132.class_5133 defaults = FabricDefaultAttributeRegistry.ATTRIBUTES.get(type);
		if (defaults != null) {
			defaults.values.forEach((attribute, value) -> attributes.put(attribute, new class_1324(value)));
		}
	}

	public class_1324 method_5996(class_6880<class_1320> attribute) {
		return attributes.get(attribute);
	}

	public static class_1304 method_56079(class_1268 hand) {
		return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171;
	}

	public class_1799 method_6118(class_1304 slot) {
		return equipment.getOrDefault(slot, class_1799.field_8037);
	}

	public void method_5673(class_1304 slot, class_1799 stack) {
		equipment.put(slot, stack);
	}

	public class_1799 method_5998(class_1268 hand) {
		return method_6118(method_56079(hand));
	}

	public void method_6122(class_1268 hand, class_1799 stack) {
		method_5673(method_56079(hand), stack);
	}

	public boolean method_6109() {
		return false;
	}

	public class_5321<class_52> method_5989() {
		class_2960 id = class_7923.field_41177.method_10221(method_5864());
		return new class_5321<>(new class_2960(id.method_12836(), "entities/" + id.method_12832()));
	}

	public long method_51851() {
		return 0L;
	}

	public void method_6078(class_1282 source) {
		method_16077(source, field_6258 != null);
	}

	protected void method_16077(class_1282 source, boolean causedByPlayer) {}
}
