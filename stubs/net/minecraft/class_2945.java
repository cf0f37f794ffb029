// Minecraft stand-in: DataTracker (with its Builder)
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
	private final Map<class_2940<?>, Object> entries = new HashMap<>();

	public static <T> class_2940<T> method_12791(Class<?> owner, class_2941<T> handler) {
		// Ignores the owner class, unlike Minecraft, which numbers entries per class.
		return new class_2940<>();
	}

	@SuppressWarnings("unchecked")
	public <T> T method_12789(class_2940<T> data) {
		return (T) entries.get(data);
	}

	public <T> void method_12778(class_2940<T> data, T value) {
		entries.put(data, value);
	}

	public static class class_9222 {
		private final class_2945 tracker;

		public class_9222(class_2945 tracker) {
			this.tracker = tracker;
		}

		public <T> class_9222 method_56912(class_2940<T> data, T value) {
			tracker.method_12778(data, value);
			return this;
		}
	}
}
