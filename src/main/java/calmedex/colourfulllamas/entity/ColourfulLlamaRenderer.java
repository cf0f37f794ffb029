/*
 * Renders this entity on the client by picking a texture from its synced state. The sheared
 * texture takes priority. Next, one of two festive textures is used when the global festive flag
 * is set; otherwise the colour index chooses a texture. The constructor builds the model from the
 * given layer and adds the decor layer on top.
 */
package calmedex.colourfulllamas.entity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_5617;
import net.minecraft.class_578;
import net.minecraft.class_927;

import calmedex.colourfulllamas.ColourfulLlamas;

@Environment(EnvType.CLIENT)
public class ColourfulLlamaRenderer extends class_927<ColourfulLlamaEntity, class_578<ColourfulLlamaEntity>> {
    private static final class_2960 SHEARED = new class_2960("colourfulllamas", "textures/entity/sheared.png");
    private static final class_2960[] FESTIVE_LOC = {
            new class_2960("colourfulllamas", "textures/entity/fest1.png"),
            new class_2960("colourfulllamas", "textures/entity/fest2.png")
    };
    /**
     * Indexed by the iCOLOUR value: 0 to 15 follow the colour order and 16 is the missing texture.
     */
    private static final class_2960[] LOC = {
            new class_2960("colourfulllamas", "textures/entity/white.png"),
            new class_2960("colourfulllamas", "textures/entity/orange.png"),
            new class_2960("colourfulllamas", "textures/entity/magenta.png"),
            new class_2960("colourfulllamas", "textures/entity/light_blue.png"),
            new class_2960("colourfulllamas", "textures/entity/yellow.png"),
            new class_2960("colourfulllamas", "textures/entity/lime.png"),
            new class_2960("colourfulllamas", "textures/entity/pink.png"),
            new class_2960("colourfulllamas", "textures/entity/gray.png"),
            new class_2960("colourfulllamas", "textures/entity/light_gray.png"),
            new class_2960("colourfulllamas", "textures/entity/cyan.png"),
            new class_2960("colourfulllamas", "textures/entity/purple.png"),
            new class_2960("colourfulllamas", "textures/entity/blue.png"),
            new class_2960("colourfulllamas", "textures/entity/brown.png"),
            new class_2960("colourfulllamas", "textures/entity/green.png"),
            new class_2960("colourfulllamas", "textures/entity/red.png"),
            new class_2960("colourfulllamas", "textures/entity/black.png"),
            new class_2960("colourfulllamas", "textures/entity/missing.png")
    };

    public ColourfulLlamaRenderer(class_5617.class_5618 ctx, class_5601 layer) {
        // 0.7F is passed to the parent constructor next to the model built from the given layer.
        super(ctx, new class_578<>(ctx.method_32167(layer)), 0.7F);
        this.method_4046(new ColourfulLlamaDecorLayer(this, ctx.method_32170()));
    }

    @Override
    public class_2960 method_3931(ColourfulLlamaEntity entity) {
        if (entity.method_5841().method_12789(ColourfulLlamaEntity.iSHEARED)) {
            return SHEARED;
        }
        if (ColourfulLlamas.isFestive) {
            // The choice comes from the UUID's high bits, so it stays stable for each entity. The
            // remainder of a negative long can be -1, and Math.abs turns it into 1, so the index
            // is always 0 or 1.
            return FESTIVE_LOC[Math.abs((int) (entity.method_5667().getMostSignificantBits() % 2L))];
        }
        // The colour is read from the synced tracker, so a colour change from dyeing or breeding
        // changes the texture with no extra step.
        int colour = entity.method_5841().method_12789(ColourfulLlamaEntity.iCOLOUR);
        // Colours of 17 and above load a numbered file, so 20 becomes "textures/entity/20.png".
        return colour < LOC.length ? LOC[colour] : new class_2960("colourfulllamas", "textures/entity/" + colour + ".png");
    }
}
