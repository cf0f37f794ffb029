// Minecraft stand-in: DynamicRegistryManager
package net.minecraft;

public interface class_5455 {}
