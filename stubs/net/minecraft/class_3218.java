// Minecraft stand-in: ServerWorld: holds entities and fires Fabric's ENTITY_LOAD when one is added
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;

public class class_3218 extends class_1937 implements class_5425 {
	private final List<class_1297> entities = new ArrayList<>();

	@Override
	public boolean method_8649(class_1297 entity) {
		entities.add(entity);
		ServerEntityEvents.ENTITY_LOAD.listeners.forEach(listener -> listener.onLoad(entity, this));
		// Always true, even for an entity added twice, unlike Minecraft.
		return true;
	}

	public boolean method_30736(class_1297 entity) {
		return method_8649(entity);
	}

	public List<class_1297> method_27909() {
		return entities.stream().filter(class_1297::method_5805).toList();
	}
}
