// Minecraft stand-in: RecipeInputInventory
package net.minecraft;

import java.util.List;

public interface class_8566 extends class_1263 {
	List<class_1799> method_51305();
}
