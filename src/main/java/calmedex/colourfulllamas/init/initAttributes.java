/*
 * Gives the LLAMA entity type its default attributes, built by class_1501.method_26900, through
 * Fabric's default attribute registry.
 */
package calmedex.colourfulllamas.init;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1501;

public class initAttributes {
    public static void register() {
        FabricDefaultAttributeRegistry.register(initEntities.LLAMA, class_1501.method_26900());
    }
}
