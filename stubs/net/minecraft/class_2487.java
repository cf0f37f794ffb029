// Minecraft stand-in: NbtCompound
package net.minecraft;

import java.util.HashMap;

public class class_2487 extends HashMap<String, Object> {
	public boolean method_10545(String key) {
		return containsKey(key);
	}

	public int method_10550(String key) {
		// A value of another type throws here; Minecraft's NbtCompound gives 0.
		return ((Number) getOrDefault(key, 0)).intValue();
	}

	public byte method_10571(String key) {
		return ((Number) getOrDefault(key, 0)).byteValue();
	}

	public boolean method_10577(String key) {
		return method_10571(key) != 0;
	}

	public String method_10558(String key) {
		return (String) getOrDefault(key, "");
	}

	public void method_10556(String key, boolean value) {
		put(key, (byte) (value ? 1 : 0));
	}

	public void method_10567(String key, byte value) {
		put(key, value);
	}

	public void method_10569(String key, int value) {
		put(key, value);
	}

	public void method_10582(String key, String value) {
		put(key, value);
	}
}
