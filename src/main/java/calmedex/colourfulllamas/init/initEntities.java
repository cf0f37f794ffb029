/*
 * Defines and registers the mod's llama entity type in one static field, so registration happens
 * when initEntities is first loaded rather than through a register() call.
 */
package calmedex.colourfulllamas.init;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

import calmedex.colourfulllamas.entity.ColourfulLlamaEntity;

public class initEntities {

    /**
     * The builder takes 0.9f and 1.87f as the entity's width and height and creates each instance
     * through ColourfulLlamaEntity::new.
     */
    public static final class_1299<ColourfulLlamaEntity> LLAMA = class_2378.method_10230(class_7923.field_41177, new class_2960("colourfulllamas", "llama"),
            FabricEntityTypeBuilder.create(class_1311.field_6294, ColourfulLlamaEntity::new).
                    dimensions(class_4048.method_18385(0.9f, 1.87f)).build());
}
