// Minecraft stand-in: RenderLayer, keeping the texture it was asked for
package net.minecraft;

public class class_1921 {
	private static final class_1921 CUTOUT = new class_1921(null);
	public final class_2960 texture;

	private class_1921(class_2960 texture) {
		this.texture = texture;
	}

	public static class_1921 method_23581() {
		return CUTOUT;
	}

	public static class_1921 method_23578(class_2960 texture) {
		return new class_1921(texture);
	}
}
