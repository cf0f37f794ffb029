// Fabric Loader stand-in: ModInitializer
package net.fabricmc.api;

public interface ModInitializer {
	void onInitialize();
}
