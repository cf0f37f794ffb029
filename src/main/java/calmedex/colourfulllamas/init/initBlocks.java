/*
 * Builds two block instances as static constants and registers them under the colourfulllamas
 * namespace; initItems wraps these same instances in its block items.
 */
package calmedex.colourfulllamas.init;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2577;
import net.minecraft.class_2766;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class initBlocks {

    public static final class_2248 MISSING_WOOL = new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16030).method_9632(0.8f)
            .method_9626(class_2498.field_11543).method_51368(class_2766.field_12654).method_50013());

    /**
     * Same settings chain as MISSING_WOOL, except 0.1F in place of 0.8f and no method_51368 call.
     */
    public static final class_2577 MISSING_CARPET = new class_2577(class_4970.class_2251.method_9637().method_31710(class_3620.field_16030).method_9632(0.1F)
            .method_9626(class_2498.field_11543).method_50013());

    public static void register() {
        // initItems registers items under these same two paths in a different registry,
        // field_41178, so the ids do not clash.
        class_2378.method_10230(class_7923.field_41175, new class_2960("colourfulllamas", "missing_wool"), MISSING_WOOL);
        class_2378.method_10230(class_7923.field_41175, new class_2960("colourfulllamas", "missing_carpet"), MISSING_CARPET);
    }
}
