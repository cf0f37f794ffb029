/*
 * Keeps a wool colour, a sheared flag and a regrowth countdown in three synced data-tracker
 * values, and bases drops, shearing, dyeing, breeding and naming on them. Shearing sets the flag
 * and drops wool of the stored colour. The server tick then counts the timer down and clears the
 * flag only when it expires while the entity stands on a block in the grass_blocks tag. Dye items
 * overwrite the colour and rebuild the cached display name, and breeding mixes the parent colours
 * through the crafting recipe lookup. All three values are saved to NBT and loaded back from it.
 */
package calmedex.colourfulllamas.entity;

import net.fabricmc.fabric.api.tag.convention.v2.ConventionalItemTags;
import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1324;
import net.minecraft.class_1429;
import net.minecraft.class_1472;
import net.minecraft.class_1501;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_173;
import net.minecraft.class_1767;
import net.minecraft.class_1769;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_181;
import net.minecraft.class_1924;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_3956;
import net.minecraft.class_5134;
import net.minecraft.class_5147;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_5328;
import net.minecraft.class_5425;
import net.minecraft.class_5712;
import net.minecraft.class_5819;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_8566;
import net.minecraft.class_8567;

import org.jetbrains.annotations.Nullable;

import calmedex.colourfulllamas.compat.modmenu.ModMenuManager;
import calmedex.colourfulllamas.init.initBlocks;
import calmedex.colourfulllamas.init.initEntities;

public class ColourfulLlamaEntity extends class_1501 implements class_5147 {
    /**
     * Colour index, stored as a byte. Values 0 to 15 come from a colour enum's ordinal and 16 is
     * the "missing" colour; any value outside 1 to 16 falls back to the default wool item when
     * drops are chosen.
     */
    public static final class_2940<Byte> iCOLOUR = class_2945.method_12791(ColourfulLlamaEntity.class, class_2943.field_13319);
    /**
     * True from shearing until regrowth. While it is set, death drops contain no wool and the
     * renderer shows the sheared texture.
     */
    public static final class_2940<Boolean> iSHEARED = class_2945.method_12791(ColourfulLlamaEntity.class, class_2943.field_13323);
    /**
     * Ticks left until the next regrowth check, always reset to 2000 to 3999.
     */
    public static final class_2940<Integer> iTIMER = class_2945.method_12791(ColourfulLlamaEntity.class, class_2943.field_13327);
    /**
     * Null until the first name request or the first dyeing; setCachedName rebuilds it.
     */
    private class_2561 cachedName = null;
    /**
     * Resolved into a block tag against the block registry on every regrowth check.
     */
    private static final class_2960 GRASS_BLOCKS = new class_2960("colourfulllamas", "grass_blocks");

    public ColourfulLlamaEntity(class_1299<? extends class_1501> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_6765() {
        return true;
    }

    @Override
    protected void method_5958() {
        super.method_5958();
        // Counts down only while sheared and only on the server side, so the client never changes
        // the timer itself.
        if (!this.method_37908().field_9236 && this.field_6011.method_12789(iSHEARED)) {
            int timer = this.field_6011.method_12789(iTIMER) - 1;

            // On expiry the wool grows back only on a grass_blocks block, but the timer restarts
            // either way. Example: the timer goes from 1 to 0 while off grass, so it resets to
            // about 2000 to 3999 and the entity stays sheared until the next expiry.
            if (timer <= 0) {
                // Wool only grows back while standing on a block from the grass_blocks tag
                if (this.method_25936().method_26164(class_6862.method_40092(class_7923.field_41175.method_30517(), GRASS_BLOCKS))) {
                    this.field_6011.method_12778(iSHEARED, false);
                }

                // method_43048(2000) yields 0 to 1999, so the new timer is 2000 to 3999.
                timer = this.field_5974.method_43048(2000) + 2000;
            }

            // Written back on every sheared tick so the tracker keeps the current count for saving
            // and syncing.
            this.field_6011.method_12778(iTIMER, timer);
        }
    }

    @Override
    protected void method_16077(class_1282 damageSource, boolean causedByPlayer) {
        class_5321<class_52> key = this.method_5989();

        // A loot key with an empty path means no drops at all, not even non-wool items.
        if (key.method_29177().method_12832().isEmpty()) {
            return;
        }

        class_52 lootTable = this.method_37908().method_8503().method_58576().method_58295(key);
        // The context carries this entity, its position and the damage source. Player details are
        // added only for player kills.
        class_8567.class_8568 builder = new class_8567.class_8568((class_3218) this.method_37908())
                .method_51874(class_181.field_1226, this)
                .method_51874(class_181.field_24424, this.method_19538())
                .method_51874(class_181.field_1231, damageSource);
        // Adds the attacking player and the player's method_7292 value only when a player caused
        // the death and field_6258 is set.
        if (causedByPlayer && this.field_6258 != null) {
            builder = builder
                    .method_51874(class_181.field_1233, this.field_6258)
                    .method_51871(this.field_6258.method_7292());
        }

        class_8567 lootContextParameterSet = builder.method_51875(class_173.field_1173);
        // A sheared llama drops no wool.
        boolean hasWool = !this.field_6011.method_12789(iSHEARED);
        // Read once, before the loop, so every white wool stack in this drop uses the same colour.
        int colour = this.field_6011.method_12789(iCOLOUR);

        // White wool from the loot table is swapped for this llama's colour, or dropped entirely when sheared
        for (class_1799 itemStack : lootTable.method_51879(lootContextParameterSet, this.method_51851())) {
            // Only stacks of field_19044 are rewritten, and any other item is dropped unchanged.
            if (itemStack.method_7909() == class_1802.field_19044) {
                if (hasWool) {
                    class_1935 woolItem;
                    // Maps 1 to 16 onto wool items, with 16 as the mod's MISSING_WOOL. Colour 0
                    // and any out-of-range value keep field_19044.
                    switch (colour) {
                        case 1: woolItem = class_1802.field_19045; break;
                        case 2: woolItem = class_1802.field_19046; break;
                        case 3: woolItem = class_1802.field_19047; break;
                        case 4: woolItem = class_1802.field_19048; break;
                        case 5: woolItem = class_1802.field_19049; break;
                        case 6: woolItem = class_1802.field_19050; break;
                        case 7: woolItem = class_1802.field_19051; break;
                        case 8: woolItem = class_1802.field_19052; break;
                        case 9: woolItem = class_1802.field_19053; break;
                        case 10: woolItem = class_1802.field_19054; break;
                        case 11: woolItem = class_1802.field_19055; break;
                        case 12: woolItem = class_1802.field_19056; break;
                        case 13: woolItem = class_1802.field_19057; break;
                        case 14: woolItem = class_1802.field_19058; break;
                        case 15: woolItem = class_1802.field_19059; break;
                        case 16: woolItem = initBlocks.MISSING_WOOL; break;
                        default: woolItem = class_1802.field_19044;
                    }
                    class_1799 woolStack = new class_1799(woolItem);
                    // Copies the count and the components, so a stack of 2 with colour 14 becomes
                    // 2 of field_19058 with the same components.
                    woolStack.method_7939(itemStack.method_7947());
                    woolStack.method_57365(itemStack.method_57353());
                    this.method_5775(woolStack);
                }
            } else {
                this.method_5775(itemStack);
            }
        }
    }

    @Override
    public class_1269 method_5992(class_1657 playerIn, class_1268 hand) {
        // The checks run in order: shears, then dye, then milking, then the parent's handling.
        class_1799 itemStack = playerIn.method_5998(hand);
        if (itemStack.method_31573(ConventionalItemTags.SHEARS_TOOLS)) {
            // Shearing happens only on the server, and only when method_27072 allows it. Even when
            // it is refused, shears still return a result here and never reach the dye or parent
            // branches.
            if (!this.method_37908().field_9236 && this.method_27072()) {
                this.method_6636(class_3419.field_15248);
                this.method_32875(class_5712.field_28730, playerIn);
                // Costs the held shears one point of durability in the slot for the hand used.
                itemStack.method_7970(1, playerIn, class_1309.method_56079(hand));
            }

            return class_1269.method_29236(this.method_37908().field_9236);
        }
        if (itemStack.method_7909() instanceof class_1769 dye) {
            // Stores the dye colour's ordinal, 0 to 15. The dye is used up even when the colour
            // does not change.
            this.field_6011.method_12778(iCOLOUR, (byte) (dye.method_7802().ordinal()));
            // Rebuilds the name at once so the default name shows the new colour.
            setCachedName();
            this.method_37908().method_43129(playerIn, this, class_3417.field_28391, class_3419.field_15248, 1.0F, 1.0F);
            if (!playerIn.method_7337()) {
                itemStack.method_7934(1);
            }
            return class_1269.method_29236(this.method_37908().field_9236);
        } else if (itemStack.method_31574(class_1802.field_8550) && !this.method_6109() && ModMenuManager.getConfig().getAllowMilking()) {
            playerIn.method_5783(class_3417.field_14691, 1.0F, 1.0F);
            // method_30012 swaps one item of the held stack for field_8103 and puts the result in
            // the hand.
            playerIn.method_6122(hand, class_5328.method_30012(itemStack, playerIn, class_1802.field_8103.method_7854()));
            return class_1269.method_29236(this.method_37908().field_9236);
        } else {
            return super.method_5992(playerIn, hand);
        }
    }

    @Override
    public boolean method_6474(class_1429 other) {
        // Both partners must be of this class and both must pass method_6734.
        return this.method_6734() && other instanceof ColourfulLlamaEntity && ((ColourfulLlamaEntity) other).method_6734();
    }

    public ColourfulLlamaEntity createChild(class_3218 serverWorld, class_1296 passiveEntity) {
        // If the entity type cannot create an instance, null is returned without any colour or
        // strength setup.
        ColourfulLlamaEntity mimic = initEntities.LLAMA.method_5883(serverWorld);
        if (mimic != null) {
            byte colour = this.field_6011.method_12789(iCOLOUR);
            // The partner must be a ColourfulLlamaEntity. Its iCOLOUR is read here, and it is cast
            // below.
            byte partnerColour = passiveEntity.method_5841().method_12789(iCOLOUR);
            // Magenta and black parents produce the "missing" colour
            if ((colour == 2 && partnerColour == 15) || (partnerColour == 2 && colour == 15)) {
                mimic.field_6011.method_12778(iCOLOUR, (byte) 16);
            } else if (colour == 16 || partnerColour == 16) {
                mimic.field_6011.method_12778(iCOLOUR, this.field_5974.method_43056() ? colour : partnerColour);
            } else {
                // Only colours 0 to 15 reach this point, so getOffspringColor never gets 16.
                mimic.field_6011.method_12778(iCOLOUR, (byte) (this.getOffspringColor(colour, partnerColour).ordinal()));
            }

            this.method_6743(passiveEntity, mimic);
            // Random strength from 1 to the higher parent strength. For example, a maximum of 3
            // gives 1, 2 or 3.
            int strength = this.field_5974.method_43048(Math.max(this.method_6803(), ((ColourfulLlamaEntity) passiveEntity).method_6803())) + 1;

            // A 3% chance adds one, so the child can exceed both parents by one.
            if (this.field_5974.method_43057() < 0.03F) {
                ++strength;
            }

            mimic.method_6802(strength);
        }

        return mimic;
    }

    /**
     * Builds a crafting input from the two colours and asks the recipe manager for a matching
     * crafting recipe. If its result item is a dye, that dye's colour is used; if there is no
     * recipe or the result is not a dye, one parent colour is picked at random with the world's
     * random source.
     */
    private class_1767 getOffspringColor(byte firstColour, byte secondColour) {
        class_1767 dyeColor = class_1767.method_7791(firstColour);
        class_1767 dyeColor1 = class_1767.method_7791(secondColour);
        class_8566 craftingContainer = class_1472.method_17690(dyeColor, dyeColor1);
        return this.method_37908().method_8433()
                .method_8132(class_3956.field_17545, craftingContainer, this.method_37908())
                .map(recipe -> recipe.comp_1933().method_8116(craftingContainer, this.method_37908().method_30349()))
                .map(class_1799::method_7909)
                .filter(class_1769.class::isInstance)
                .map(class_1769.class::cast)
                .map(class_1769::method_7802)
                .orElseGet(() -> this.method_37908().field_9229.method_43056() ? dyeColor : dyeColor1);
    }

    @Nullable
    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData) {
        class_5819 random = world.method_8409();
        this.method_6796(random);
        this.method_6001(random);
        class_1767 colour = class_1472.method_6632(random);
        this.field_6011.method_12778(iCOLOUR, (byte) colour.ordinal());
        return entityData;
    }

    /**
     * Rolls base values for three attributes with the parent's static generators, one int supplier
     * and two double suppliers, and skips any attribute this entity lacks.
     */
    protected void method_6001(class_5819 random) {
        class_1324 attr = this.method_5996(class_5134.field_23716);
        if (attr != null) {
            attr.method_6192(method_6754(random::method_43048));
        }

        attr = this.method_5996(class_5134.field_23719);
        if (attr != null) {
            attr.method_6192(method_6728(random::method_43058));
        }

        attr = this.method_5996(class_5134.field_23728);
        if (attr != null) {
            attr.method_6192(method_6774(random::method_43058));
        }
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Stores the raw tracker values under "Sheared", "Colour" and "Timer" so that method_5749
        // can restore them.
        nbt.method_10556("Sheared", this.field_6011.method_12789(iSHEARED));
        nbt.method_10567("Colour", this.field_6011.method_12789(iCOLOUR));
        nbt.method_10569("Timer", this.field_6011.method_12789(iTIMER));
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Each key is read only if present. A missing key keeps the default set in method_5693.
        if (nbt.method_10545("Sheared"))
            this.field_6011.method_12778(iSHEARED, nbt.method_10577("Sheared"));
        if (nbt.method_10545("Colour"))
            this.field_6011.method_12778(iCOLOUR, nbt.method_10571("Colour"));
        if (nbt.method_10545("Timer"))
            this.field_6011.method_12778(iTIMER, nbt.method_10550("Timer"));
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // New entities start with colour 0, unsheared, and a timer of 2000 to 3999 from the
        // world's random source.
        builder.method_56912(iCOLOUR, (byte) 0);
        builder.method_56912(iSHEARED, false);
        builder.method_56912(iTIMER, this.method_37908().field_9229.method_43048(2000) + 2000);
    }

    private void setCachedName() {
        // Joins the translation key "colour.<n>", a space and the entity name. For example, colour
        // 5 gives "colour.5" followed by the llama name.
        cachedName = class_2561.method_43471("colour." + this.field_6011.method_12789(iCOLOUR))
                .method_27693(" ")
                .method_10852(class_2561.method_43471("entity.colourfulllamas.llama"));
    }

    @Override
    public class_2561 method_5477() {
        // A custom name always wins over the colour-based name.
        if (this.method_16914()) {
            return this.method_5797();
        }
        // Built on first use, because the colour may change after construction through spawning or
        // loading.
        if (cachedName == null) {
            setCachedName();
        }
        return cachedName;
    }

    @Nullable
    @Override
    public class_1309 method_5642() {
        // Returns the first passenger only when method_6725 holds and that passenger is a living
        // entity. In every other case it returns null.
        if (this.method_6725() && this.method_31483() instanceof class_1309 rider) {
            return rider;
        } else {
            return null;
        }
    }

    @Override
    public void method_6636(class_3419 shearedSoundCategory) {
        // The sound is played with a null player, so it is not tied to any one player.
        this.method_37908().method_43129(null, this, class_3417.field_14975, shearedSoundCategory, 1.0F, 1.0F);
        this.field_6011.method_12778(iSHEARED, true);
        class_1935 woolItem;
        // Uses the same colour-to-wool mapping as the death drops.
        switch (this.field_6011.method_12789(iCOLOUR)) {
            case 1: woolItem = class_1802.field_19045; break;
            case 2: woolItem = class_1802.field_19046; break;
            case 3: woolItem = class_1802.field_19047; break;
            case 4: woolItem = class_1802.field_19048; break;
            case 5: woolItem = class_1802.field_19049; break;
            case 6: woolItem = class_1802.field_19050; break;
            case 7: woolItem = class_1802.field_19051; break;
            case 8: woolItem = class_1802.field_19052; break;
            case 9: woolItem = class_1802.field_19053; break;
            case 10: woolItem = class_1802.field_19054; break;
            case 11: woolItem = class_1802.field_19055; break;
            case 12: woolItem = class_1802.field_19056; break;
            case 13: woolItem = class_1802.field_19057; break;
            case 14: woolItem = class_1802.field_19058; break;
            case 15: woolItem = class_1802.field_19059; break;
            case 16: woolItem = initBlocks.MISSING_WOOL; break;
            default: woolItem = class_1802.field_19044;
        }
        // Drops 1 to 3 items, each with a stack of its own.
        int count = 1 + this.field_5974.method_43048(3);

        for (int i = 0; i < count; ++i) {
            class_1799 itemStack = new class_1799(woolItem);
            // method_5775 can return null, and then no velocity is applied to that stack.
            class_1542 itemEntity = this.method_5775(itemStack);
            if (itemEntity != null) {
                // Scatters each stack a little: x and z get a random amount in about -0.1 to 0.1,
                // and y gets 0 to 0.05.
                itemEntity.method_18799(itemEntity.method_18798().method_1031((this.field_5974.method_43057() - this.field_5974.method_43057()) * 0.1F, this.field_5974.method_43057() * 0.05F, (this.field_5974.method_43057() - this.field_5974.method_43057()) * 0.1F));
            }
        }
    }

    @Override
    public boolean method_27072() {
        // Shearing requires a living adult that is not sheared yet, with shearing turned on in the
        // config.
        return this.method_5805() && !this.method_6109() && !this.field_6011.method_12789(iSHEARED) && ModMenuManager.getConfig().getAllowShearing();
    }

    public boolean isSheared() {
        return this.field_6011.method_12789(iSHEARED);
    }

    @Override
    public class_1924 method_48926() {
        return this.method_37908();
    }

    /**
     * This and method_5613 both lead to createChild, so either breeding entry point applies the
     * same colour and strength rules.
     */
    public class_1501 method_6804(class_3218 serverWorld, class_1296 passiveEntity) {
        return createChild(serverWorld, passiveEntity);
    }

    public class_1296 method_5613(class_3218 serverWorld, class_1296 passiveEntity) {
        return createChild(serverWorld, passiveEntity);
    }
}
