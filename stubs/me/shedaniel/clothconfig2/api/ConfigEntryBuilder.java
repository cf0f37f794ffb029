// Cloth Config API stand-in: ConfigEntryBuilder, with the boolean toggle it builds (builder and entry in one)
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.class_2561;

public class ConfigEntryBuilder {
	public static ConfigEntryBuilder create() {
		return new ConfigEntryBuilder();
	}

	public BooleanToggle startBooleanToggle(class_2561 name, boolean value) {
		return new BooleanToggle(name, value);
	}

	public static class BooleanToggle {
		public final class_2561 name;
		public boolean value;
		public boolean defaultValue;
		private Consumer<Boolean> saveConsumer = value -> {};

		BooleanToggle(class_2561 name, boolean value) {
			this.name = name;
			this.value = value;
		}

		public BooleanToggle setDefaultValue(boolean defaultValue) {
			this.defaultValue = defaultValue;
			return this;
		}

		public BooleanToggle setSaveConsumer(Consumer<Boolean> saveConsumer) {
			this.saveConsumer = saveConsumer;
			return this;
		}

		/**
		 * Returns the toggle itself, whereas Cloth Config's build() gives a separate list entry.
		 */
		public BooleanToggle build() {
			return this;
		}

		public void save() {
			saveConsumer.accept(value);
		}
	}
}
