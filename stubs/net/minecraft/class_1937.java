// Minecraft stand-in: World: block states, sounds played, recipes, the server
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1924 {
	public final class_5819 field_9229 = new class_5819();
	public boolean field_9236;
	public final List<class_3414> playedSounds = new ArrayList<>();
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	private final class_1863 recipeManager = new class_1863();
	private final MinecraftServer server = new MinecraftServer();
	private final class_5455 registryManager = new class_5455() {};

	public abstract boolean method_8649(class_1297 entity);

	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	public boolean method_8501(class_2338 pos, class_2680 state) {
		blocks.put(pos, state);
		// Always returns true, unlike Minecraft, which returns false when the state is unchanged.
		return true;
	}

	public void method_43129(class_1657 except, class_1297 source, class_3414 sound, class_3419 category, float volume, float pitch) {
		// Records the sound only; nothing reaches any player.
		playedSounds.add(sound);
	}

	public class_1863 method_8433() {
		return recipeManager;
	}

	public MinecraftServer method_8503() {
		return server;
	}

	public class_1266 method_8404(class_2338 pos) {
		return new class_1266();
	}

	public class_5819 method_8409() {
		return field_9229;
	}

	public class_5455 method_30349() {
		return registryManager;
	}
}
