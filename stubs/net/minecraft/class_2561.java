// Minecraft stand-in: Text
package net.minecraft;

public interface class_2561 {
	String getString();

	static class_5250 method_43471(String key) {
		return new class_5250(() -> class_5250.LANGUAGE.getOrDefault(key, key));
	}
}
