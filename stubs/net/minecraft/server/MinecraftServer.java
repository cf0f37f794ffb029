// Minecraft stand-in: MinecraftServer
package net.minecraft.server;

import net.minecraft.class_9383;

public class MinecraftServer {
	/**
	 * A new instance per call; Minecraft's server keeps one.
	 */
	public class_9383.class_9385 method_58576() {
		return new class_9383.class_9385();
	}
}
