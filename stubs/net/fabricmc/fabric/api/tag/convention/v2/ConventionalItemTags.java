// Fabric API stand-in: ConventionalItemTags
package net.fabricmc.fabric.api.tag.convention.v2;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7923;

public final class ConventionalItemTags {
	public static final class_6862<class_1792> SHEARS_TOOLS = class_6862.method_40092(class_7923.field_41178.method_30517(), new class_2960("c", "tools/shears"));
}
