// Minecraft stand-in: Entity
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class class_1297 {
	protected final class_5819 field_5974 = new class_5819();
	protected final class_2945 field_6011 = new class_2945();
	private final class_1299<?> type;
	private final class_1937 world;
	private double x, y, z;
	private float yaw, pitch;
	private class_243 velocity = new class_243(0, 0, 0);
	private UUID uuid = UUID.randomUUID();
	private class_2561 customName;
	private class_5529 removal;
	private final List<class_1297> passengers = new ArrayList<>();

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
		method_5693(new class_2945.class_9222(field_6011));
	}

	protected void method_5693(class_2945.class_9222 builder) {}

	protected void method_5652(class_2487 nbt) {}

	protected void method_5749(class_2487 nbt) {}

	/**
	 * Only runs method_5652; Minecraft also saves position, velocity, rotation, UUID, custom name
	 * and other base data.
	 */
	public class_2487 method_5647(class_2487 nbt) {
		method_5652(nbt);
		return nbt;
	}

	/**
	 * Only runs method_5749; Minecraft also reads that base data back first.
	 */
	public void method_5651(class_2487 nbt) {
		method_5749(nbt);
	}

	public class_1299<?> method_5864() {
		return type;
	}

	public class_1937 method_37908() {
		return world;
	}

	public class_2945 method_5841() {
		return field_6011;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public float method_36454() {
		return yaw;
	}

	public float method_36455() {
		return pitch;
	}

	public void method_5814(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void method_5808(double x, double y, double z, float yaw, float pitch) {
		method_5814(x, y, z);
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public class_243 method_19538() {
		return new class_243(x, y, z);
	}

	public class_2338 method_24515() {
		return class_2338.method_49637(x, y, z);
	}

	public class_2680 method_25936() {
		return world.method_8320(class_2338.method_49637(x, y - 1.0E-5, z));
	}

	public class_243 method_18798() {
		return velocity;
	}

	public void method_18799(class_243 velocity) {
		this.velocity = velocity;
	}

	public UUID method_5667() {
		return uuid;
	}

	public void method_5826(UUID uuid) {
		this.uuid = uuid;
	}

	public class_2561 method_5477() {
		class_2960 id = class_7923.field_41177.method_10221(type);
		return method_16914() ? customName : class_2561.method_43471("entity." + id.method_12836() + "." + id.method_12832());
	}

	public class_2561 method_5797() {
		return customName;
	}

	public boolean method_16914() {
		return customName != null;
	}

	public void method_5665(class_2561 name) {
		customName = name;
	}

	public void method_5650(class_5529 reason) {
		removal = reason;
	}

	public boolean method_5805() {
		return removal == null;
	}

	public boolean method_5804(class_1297 vehicle) {
		return vehicle.passengers.add(this);
	}

	public class_1297 method_31483() {
		return passengers.isEmpty() ? null : passengers.get(0);
	}

	public class_1309 method_5642() {
		return null;
	}

	public void method_32875(class_6880<class_5712> event, class_1297 emitter) {}

	public void method_5783(class_3414 sound, float volume, float pitch) {
		world.method_43129(null, this, sound, null, volume, pitch);
	}

	/**
	 * No pickup delay is set on the dropped item here, unlike Minecraft.
	 */
	public class_1542 method_5775(class_1799 stack) {
		if (stack.method_7960() || world.field_9236) {
			return null;
		}
		class_1542 item = class_1299.field_6052.method_5883(world);
		item.method_6979(stack);
		item.method_5814(x, y, z);
		world.method_8649(item);
		return item;
	}

	public enum class_5529 { field_26999 }
}
