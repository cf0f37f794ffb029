// Minecraft stand-in: RegistryEntry (with Reference)
package net.minecraft;

public interface class_6880<T> {
	interface class_6883<T> extends class_6880<T> {}
}
