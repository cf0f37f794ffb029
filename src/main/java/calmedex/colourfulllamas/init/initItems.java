/*
 * Creates four items: two plain items whose settings take a class_4176 value, and two block items
 * that wrap the initBlocks instances; register() adds all four to the item registry and makes the
 * two block items furnace fuel.
 */
package calmedex.colourfulllamas.init;

import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4176;
import net.minecraft.class_7923;

public class initItems {

    public static final class_1792 LLAMA_STEAK = new class_1792(new class_1792.class_1793().method_19265(class_4176.field_18662));
    public static final class_1792 LLAMA_STEAK_COOKED = new class_1792(new class_1792.class_1793().method_19265(class_4176.field_18651));
    /**
     * Reading initBlocks here constructs the blocks, but they are only registered when
     * initBlocks.register() runs.
     */
    public static final class_1792 LLAMA_MISSING_WOOL = new class_1747(initBlocks.MISSING_WOOL, new class_1792.class_1793());
    public static final class_1792 LLAMA_MISSING_CARPET = new class_1747(initBlocks.MISSING_CARPET, new class_1792.class_1793());

    public static void register() {
        class_2378.method_10230(class_7923.field_41178, new class_2960("colourfulllamas", "llama_steak"), LLAMA_STEAK);
        class_2378.method_10230(class_7923.field_41178, new class_2960("colourfulllamas", "llama_steak_cooked"), LLAMA_STEAK_COOKED);
        class_2378.method_10230(class_7923.field_41178, new class_2960("colourfulllamas", "missing_wool"), LLAMA_MISSING_WOOL);
        class_2378.method_10230(class_7923.field_41178, new class_2960("colourfulllamas", "missing_carpet"), LLAMA_MISSING_CARPET);

        // Fabric burn times are in ticks: 100 is half of a standard 200-tick furnace smelt, and
        // the 67 on the next line is about a third.
        FuelRegistry.INSTANCE.add(LLAMA_MISSING_WOOL, 100);
        FuelRegistry.INSTANCE.add(LLAMA_MISSING_CARPET, 67);
    }
}
