// Cloth Config API stand-in: ConfigBuilder, with the screen it builds
package me.shedaniel.clothconfig2.api;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2561;
import net.minecraft.class_437;

/**
 * In Cloth Config, ConfigBuilder is an interface whose build() gives a full GUI screen; here
 * build() returns a bare Screen exposing categories for tests.
 */
public class ConfigBuilder {
	private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();
	private class_437 parent;
	private class_2561 title;
	private Runnable savingRunnable = () -> {};

	public static ConfigBuilder create() {
		return new ConfigBuilder();
	}

	public ConfigBuilder setParentScreen(class_437 parent) {
		this.parent = parent;
		return this;
	}

	public ConfigBuilder setTitle(class_2561 title) {
		this.title = title;
		return this;
	}

	public ConfigCategory getOrCreateCategory(class_2561 name) {
		return categories.computeIfAbsent(name.getString(), key -> new ConfigCategory(name));
	}

	public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
		this.savingRunnable = savingRunnable;
		return this;
	}

	public class_437 build() {
		return new Screen();
	}

	public class Screen extends class_437 {
		public final class_437 parent = ConfigBuilder.this.parent;
		public final List<ConfigCategory> categories = List.copyOf(ConfigBuilder.this.categories.values());

		private Screen() {
			super(title);
		}

		public void saveAll() {
			categories.forEach(category -> category.entries.forEach(ConfigEntryBuilder.BooleanToggle::save));
			savingRunnable.run();
		}
	}
}
