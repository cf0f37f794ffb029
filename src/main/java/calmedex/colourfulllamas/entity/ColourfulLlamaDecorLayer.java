/*
 * Chooses a carpet texture for a ColourfulLlamaEntity and draws a second llama model with it over
 * the body. method_4199 checks the item from method_56676 against the mod's missing carpet before
 * it looks at the dye colour, and returns without drawing when neither gives a texture. Otherwise
 * it passes its own model to the parent model's method_17081, applies the entity's angles with
 * method_2819, and renders into the buffer for that texture.
 */
package calmedex.colourfulllamas.entity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1767;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5599;
import net.minecraft.class_5602;
import net.minecraft.class_578;
import net.minecraft.class_988;

import calmedex.colourfulllamas.init.initItems;

/**
 * Draws the carpet a llama wears, as the vanilla decor layer does for plain llamas. The mod's
 * missing carpet has no dye colour, so it gets a decor texture of its own.
 */
@Environment(EnvType.CLIENT)
public class ColourfulLlamaDecorLayer extends class_3887<ColourfulLlamaEntity, class_578<ColourfulLlamaEntity>> {
    private static final class_2960 MISSING_DECOR = new class_2960("colourfulllamas", "textures/entity/decor/missing.png");
    private final class_578<ColourfulLlamaEntity> model;

    public ColourfulLlamaDecorLayer(class_3883<ColourfulLlamaEntity, class_578<ColourfulLlamaEntity>> context, class_5599 loader) {
        super(context);
        // A separate model instance, baked from the loader's part for class_5602.field_27611, so
        // the carpet is not drawn with the body model itself.
        this.model = new class_578<>(loader.method_32072(class_5602.field_27611));
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, ColourfulLlamaEntity entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        class_2960 texture;
        class_1767 dyeColor = entity.method_6800();
        // This is checked first, so the missing carpet wins even if method_6800 also returns a
        // colour.
        if (entity.method_56676().method_31574(initItems.LLAMA_MISSING_CARPET)) {
            texture = MISSING_DECOR;
        } else if (dyeColor != null) {
            // The array is indexed by the colour's method_7789 value; in the renderer test a red
            // carpet gives minecraft:textures/entity/llama/decor/red.png.
            texture = class_988.field_4880[dyeColor.method_7789()];
        } else {
            // No carpet, nothing to draw
            return;
        }

        // This has to come before method_2819 and the draw, so the model is set up from the parent
        // model each frame before it is posed.
        this.method_17165().method_17081(this.model);
        this.model.method_2819(entity, limbAngle, limbDistance, animationProgress, headYaw, headPitch);
        this.model.method_2828(matrices, vertexConsumers.getBuffer(class_1921.method_23578(texture)), light, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
