// Fabric API stand-in: ModificationPhase
package net.fabricmc.fabric.api.biome.v1;

public enum ModificationPhase { ADDITIONS, REMOVALS }
