/*
 * Gives Mod Menu a Cloth Config screen with three on/off options, each defaulting to true and
 * bound to the shared ModMenuConfig. When the player saves, Cloth Config first pushes each
 * toggle's value through its setter, then runs ModMenuManager.save to write the file in the
 * background.
 */
package calmedex.colourfulllamas.compat.modmenu;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ModMenu implements ModMenuApi {
	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		// Fits ConfigScreenFactory's single method, which receives the screen to go back to.
		return ModMenu::createConfigScreen;
	}

	public static class_437 createConfigScreen(class_437 parent) {
		// Read once when the screen opens, so the toggles start from the current values.
		final ModMenuConfig config = ModMenuManager.getConfig();

		final ConfigBuilder builder = ConfigBuilder.create()
				.setParentScreen(parent)
				.setTitle(class_2561.method_43471("config.colourfulllamas.title"));
		// The title key is reused as the name of the only category.
		final ConfigCategory category = builder.getOrCreateCategory(class_2561.method_43471("config.colourfulllamas.title"));

		final ConfigEntryBuilder entryBuilder = ConfigEntryBuilder.create();

		//add options
		category.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("config.colourfulllamas.allowshearing"), config.getAllowShearing()).setDefaultValue(true).setSaveConsumer(config::setAllowShearing).build());
		// Saving through setAllowFestive also recomputes ColourfulLlamas.isFestive straight away.
		category.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("config.colourfulllamas.allowfestive"), config.getAllowFestive()).setDefaultValue(true).setSaveConsumer(config::setAllowFestive).build());
		category.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("config.colourfulllamas.allowmilking"), config.getAllowMilking()).setDefaultValue(true).setSaveConsumer(config::setAllowMilking).build());

		//save changes
		builder.setSavingRunnable(ModMenuManager::save);

		return builder.build();
	}
}
