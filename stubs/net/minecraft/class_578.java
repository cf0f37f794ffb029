// Minecraft stand-in: LlamaEntityModel (draws nothing)
package net.minecraft;

public class class_578<T extends class_1496> extends class_583<T> {
	/**
	 * Ignores root; Minecraft's model reads its parts from it.
	 */
	public class_578(class_630 root) {}

	@Override
	public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {}

	@Override
	public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {}
}
