// Minecraft stand-in: Instrument
package net.minecraft;

public enum class_2766 { field_12654 }
