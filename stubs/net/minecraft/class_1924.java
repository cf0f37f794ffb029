// Minecraft stand-in: EntityView
package net.minecraft;

public interface class_1924 {}
