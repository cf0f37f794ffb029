// Minecraft stand-in: ComponentMap
package net.minecraft;

public class class_9323 extends java.util.HashMap<String, Object> {}
