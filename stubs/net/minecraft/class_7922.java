// Minecraft stand-in: DefaultedRegistry
package net.minecraft;

/**
 * No default entry: unknown ids give null, unlike Minecraft.
 */
public class class_7922<T> extends class_2378<T> {
	public class_7922(String name) {
		super(name);
	}
}
