// Minecraft stand-in: RecipeManager: answers from the recipes the host gives it
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class class_1863 {
	private final List<class_8786<?>> recipes = new ArrayList<>();

	public void method_20702(Iterable<class_8786<?>> recipes) {
		this.recipes.clear();
		recipes.forEach(this.recipes::add);
	}

	@SuppressWarnings("unchecked")
	public <C extends class_1263, T extends class_1860<C>> Optional<class_8786<T>> method_8132(class_3956<T> type, C inventory, class_1937 world) {
		return recipes.stream()
				.filter(entry -> entry.comp_1933().method_17716() == type && ((class_1860<C>) entry.comp_1933()).method_8115(inventory, world))
				.map(entry -> (class_8786<T>) entry)
				.findFirst();
	}
}
