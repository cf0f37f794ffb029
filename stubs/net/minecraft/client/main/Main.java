// Stand-in for the game's start (Minecraft with Fabric Loader): loads the mods, then spawns one plain llama
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModificationContext;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_7923;

public class Main {
	private static boolean loaded;

	public static synchronized void load() {
		if (!loaded) {
			loaded = true;
			FabricLoader loader = FabricLoader.getInstance();
			loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
			loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
			// Only asks each Mod Menu entrypoint for its factory and drops it; no screen is
			// opened.
			loader.getEntrypoints("modmenu", ModMenuApi.class).forEach(ModMenuApi::getModConfigScreenFactory);
		}
	}

	public static void main(String[] args) {
		load();
		BiomeModificationContext savanna = new BiomeModificationContext();
		savanna.addSpawn(class_1311.field_6294, class_1299.field_6074, 8, 4, 4);
		BiomeModifications.apply(savanna);
		// A fresh world with no blocks set; every position reads as air.
		class_3218 world = new class_3218();
		class_1297 llama = class_1299.field_6074.method_5883(world);
		llama.method_5814(10.5, 64.0, 20.5);
		System.out.println("spawning minecraft:llama at 10.5 64.0 20.5");
		world.method_30736(llama);
		for (class_1297 entity : world.method_27909()) {
			System.out.printf("in the world: %s \"%s\" at %s %s %s %s%n", class_7923.field_41177.method_10221(entity.method_5864()), entity.method_5477().getString(),
					entity.method_23317(), entity.method_23318(), entity.method_23321(), entity.method_5647(new class_2487()));
		}
		for (BiomeModificationContext.Spawn spawn : savanna.spawns) {
			System.out.printf("savanna spawns: %s %s weight %d, groups of %d to %d%n", spawn.group().method_6133(), class_7923.field_41177.method_10221(spawn.type()),
					spawn.weight(), spawn.minGroupSize(), spawn.maxGroupSize());
		}
		// the config manager keeps a thread running, so the game ends the process as it does on quit
		System.exit(0);
	}
}
