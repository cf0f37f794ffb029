// Cloth Config API stand-in: ConfigCategory
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;

/**
 * Cloth Config declares ConfigCategory as an interface, not this class.
 */
public class ConfigCategory {
	public final class_2561 name;
	public final List<ConfigEntryBuilder.BooleanToggle> entries = new ArrayList<>();

	ConfigCategory(class_2561 name) {
		this.name = name;
	}

	public ConfigCategory addEntry(ConfigEntryBuilder.BooleanToggle entry) {
		entries.add(entry);
		return this;
	}
}
