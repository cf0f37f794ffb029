// Minecraft stand-in: ItemGroup: the creative tab builder runs Fabric's ItemGroupEvents listeners
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
	public static List<class_1799> method_47313(class_5321<class_1761> group) {
		List<class_1799> stacks = new ArrayList<>();
		ItemGroupEvents.modifyEntriesEvent(group).listeners.forEach(listener -> listener.modifyEntries(stacks::add));
		return stacks;
	}

	public interface class_7704 {
		void method_45420(class_1799 stack);
	}
}
