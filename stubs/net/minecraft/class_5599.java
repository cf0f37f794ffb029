// Minecraft stand-in: EntityModelLoader
package net.minecraft;

public class class_5599 {
	/**
	 * Returns a new empty part for any layer, where Minecraft throws for a layer it has no model
	 * for.
	 */
	public class_630 method_32072(class_5601 layer) {
		return new class_630();
	}
}
