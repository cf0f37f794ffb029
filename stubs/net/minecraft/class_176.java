// Minecraft stand-in: LootContextType
package net.minecraft;

public class class_176 {}
