// Minecraft stand-in: EntityRendererFactory (with its Context)
package net.minecraft;

public interface class_5617<T extends class_1297> {
	class_897<T> create(class_5618 context);

	class class_5618 {
		/**
		 * Gives a new empty part for any layer; Minecraft's context asks its model loader, which
		 * throws for unknown layers.
		 */
		public class_630 method_32167(class_5601 layer) {
			return new class_630();
		}

		public class_5599 method_32170() {
			return new class_5599();
		}
	}
}
