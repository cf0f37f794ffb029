/*
 * Client-only entrypoint that gives the carpet block a render layer and binds a renderer factory
 * to the LLAMA entity type.
 */
package calmedex.colourfulllamas.init;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1921;
import net.minecraft.class_5602;

import calmedex.colourfulllamas.entity.ColourfulLlamaRenderer;

@Environment(EnvType.CLIENT)
public class initClient implements ClientModInitializer {
    /**
     * Reading initEntities.LLAMA here loads initEntities if needed, which runs its static
     * registration before the renderer is bound.
     */
    public void onInitializeClient() {
        // Render layer for the carpet block
        BlockRenderLayerMap.INSTANCE.putBlock(initBlocks.MISSING_CARPET, class_1921.method_23581());

        // Register the llama renderer
        EntityRendererRegistry.register(initEntities.LLAMA, ctx -> {
            // Each call builds a fresh ColourfulLlamaRenderer from the supplied context and the
            // constant class_5602.field_27610.
            return new ColourfulLlamaRenderer(ctx, class_5602.field_27610);
        });
    }
}
