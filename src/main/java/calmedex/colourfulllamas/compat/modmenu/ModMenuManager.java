/*
 * Owns the single ModMenuConfig, which is loaded lazily from colourfulllamas.json in the loader's
 * config folder. All reads and writes run as tasks on one background thread, so they happen in the
 * order they were submitted. On the first getConfig, init writes a default file if none exists and
 * then loads it, blocking until both finish. Loading never fails: an unreadable or empty file is
 * replaced with defaults. Each later save writes the current object, or a fresh default one if
 * nothing has been loaded.
 */
package calmedex.colourfulllamas.compat.modmenu;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import net.fabricmc.loader.api.FabricLoader;

public final class ModMenuManager {

	private static ModMenuConfig config;
	private static final Path configPath = FabricLoader.getInstance().getConfigDir().resolve("colourfulllamas.json");

	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	/**
	 * A single thread keeps a save that was queued before a load from running at the same time as
	 * it.
	 */
	private static final Executor EXECUTOR = Executors.newSingleThreadExecutor((runnable) -> new Thread(runnable, "ColourfulLlamas Config Manager"));

	private ModMenuManager() {}

	public static ModMenuConfig getConfig() {
		// The first call does blocking file work, and later calls return the cached object.
		return config != null ? config : init();
	}

	private static ModMenuConfig init() {
		// With no file yet, config is still null, so save writes a default object to disk.
		if (!Files.exists(configPath)) {
			save().join();
		}

		load().thenApply(loadedConfig -> {
			config = loadedConfig;
			return loadedConfig;
		}).join();

		// Guards the contract that callers never get null.
		return Objects.requireNonNull(config, "Failed to init config");
	}

	private static CompletableFuture<ModMenuConfig> load() {
		return CompletableFuture.supplyAsync(() -> {
			try (BufferedReader reader = Files.newBufferedReader(configPath)) {
				ModMenuConfig loadedConfig = GSON.fromJson(reader, ModMenuConfig.class);
				if (loadedConfig == null) {
					// An empty file reads as null, so it is handled as an unreadable one.
					throw new JsonSyntaxException("Empty config file");
				}
				return loadedConfig;
			} catch (IOException | JsonSyntaxException | JsonIOException ignored) {
				// This rewrite is queued behind the current task on the same thread, so it runs
				// only after this load returns.
				save();
				return new ModMenuConfig();
			}
		}, EXECUTOR);
	}

	public static CompletableFuture<Void> save() {
		return CompletableFuture.runAsync(() -> {
			try (BufferedWriter writer = Files.newBufferedWriter(configPath)) {
				// A null config here writes defaults rather than the text "null", so the file
				// stays loadable.
				GSON.toJson(Optional.ofNullable(config).orElseGet(ModMenuConfig::new), writer);
			} catch (IOException | JsonIOException ignored) {}
		}, EXECUTOR);
	}

}
