/*
 * Extends the llama with a synced colour byte, a sheared flag and a regrowth timer, and makes it
 * dyeable, shearable and colour-inheriting. The colour holds a DyeColor ordinal (0 to 15) or 16
 * for the missing colour, and every wool choice, name suffix and breeding result branches on it.
 * The shear path sets iSHEARED, and the per-tick update counts iTIMER down only while that flag is
 * set, clearing it once the llama stands on a block in the grass_blocks tag. All three values are
 * registered with defaults, written to NBT, and read back only when their keys exist.
 */
package calmedex.colourfulllamas.entities;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.CarpetBlock;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.passive.horse.LlamaEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.CraftingInventory;
import net.minecraft.item.DyeColor;
import net.minecraft.item.DyeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameterSets;
import net.minecraft.loot.LootParameters;
import net.minecraft.loot.LootTable;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;
import net.minecraftforge.common.Tags;

import calmedex.colourfulllamas.ColourfulLlamas;
import calmedex.colourfulllamas.init.initBlocks;
import calmedex.colourfulllamas.init.initEntities;
import calmedex.colourfulllamas.init.initItems;

public class ColourfulLlamaEntity extends LlamaEntity implements IForgeShearable
{
	/**
	 * Holds 0 to 15 as a DyeColor ordinal or 16 for the missing colour; the wool switches send any
	 * other value to their default branch.
	 */
	public static final DataParameter<Byte> iCOLOUR = EntityDataManager.func_187226_a(ColourfulLlamaEntity.class, DataSerializers.field_187191_a);
	/**
	 * True after shearing; blocks isShearable, suppresses the coloured wool in death drops and
	 * enables the timer countdown.
	 */
	public static final DataParameter<Boolean> iSHEARED = EntityDataManager.func_187226_a(ColourfulLlamaEntity.class, DataSerializers.field_187198_h);
	public static final DataParameter<Integer> iTIMER = EntityDataManager.func_187226_a(ColourfulLlamaEntity.class, DataSerializers.field_187192_b); //Time until able to be sheared
	/**
	 * Tag id checked against the block in the tick update before wool regrows.
	 */
	private static final ResourceLocation GRASS_BLOCKS = new ResourceLocation("colourfulllamas", "grass_blocks");

	public ColourfulLlamaEntity(EntityType<? extends LlamaEntity> entityType, World world)
	{
		super(entityType, world);
	}

	@Override	
	protected void func_230275_fc_()
	{
		// The carpet colour is worked out only when field_72995_K is false, after the parent
		// update.
		if (!this.field_70170_p.field_72995_K)
		{
			super.func_230275_fc_();
			// Slot 1 of field_110296_bG is the slot read as the carpet; a missing-carpet item
			// there is given the out-of-range id 16 rather than a dye id.
			final Item CARPET = this.field_110296_bG.func_70301_a(1).func_77973_b();
			if (CARPET == initItems.LLAMA_MISSING_CARPET.get())
			{
				this.field_70180_af.func_187227_b(field_190721_bH, 16);
			}
			else
			{
				final Block CARPET_BLOCK = Block.func_149634_a(CARPET);
				// A non-carpet item stores -1, while a carpet block stores its colour id.
				this.field_70180_af.func_187227_b(field_190721_bH, CARPET_BLOCK instanceof CarpetBlock ? ((CarpetBlock) CARPET_BLOCK).func_196547_d().func_196059_a() : -1);
			}
		}
	}

	@Override
	protected void func_213354_a(@Nonnull DamageSource damageSource, boolean shouldDrop)
	{
		final ResourceLocation LOOT_TABLE = this.func_213346_cF();
		// With an empty loot table path nothing drops at all, not even plain items.
		if (LOOT_TABLE.func_110623_a().isEmpty())
			return;
		final LootTable LOOT_TABLE_OBJ = this.field_70170_p.func_73046_m().func_200249_aQ().func_186521_a(LOOT_TABLE);
		LootContext.Builder lootContext = this.func_213363_a(shouldDrop, damageSource);
		// The killer is added as a loot parameter, and its luck applied, only when drops are
		// wanted and field_70717_bb is set.
		if (shouldDrop && this.field_70717_bb != null)
		{
			lootContext = lootContext.func_216015_a(LootParameters.field_216282_b, this.field_70717_bb)
					.func_186469_a(this.field_70717_bb.func_184817_da());
		}
		final LootContext CONTEXT = lootContext.func_216022_a(LootParameterSets.field_216263_d);

		for (final ItemStack LOOT : LOOT_TABLE_OBJ.func_216113_a(CONTEXT))
		{
			// Each Items.field_221603_aE stack is replaced with the wool matching iCOLOUR; a
			// sheared llama drops none of it, while every other loot item drops unchanged.
			if (LOOT.func_77973_b() == Items.field_221603_aE)
			{
				if (!this.field_70180_af.func_187225_a(iSHEARED))
				{
					final ItemStack wool;
					switch (this.field_70180_af.func_187225_a(iCOLOUR))
					{
						case (1): wool = new ItemStack(Items.field_221604_aF); break;
						case (2): wool = new ItemStack(Items.field_221605_aG); break;
						case (3): wool = new ItemStack(Items.field_221606_aH); break;
						case (4): wool = new ItemStack(Items.field_221607_aI); break;
						case (5): wool = new ItemStack(Items.field_221608_aJ); break;
						case (6): wool = new ItemStack(Items.field_221609_aK); break;
						case (7): wool = new ItemStack(Items.field_221610_aL); break;
						case (8): wool = new ItemStack(Items.field_221611_aM); break;
						case (9): wool = new ItemStack(Items.field_221612_aN); break;
						case (10): wool = new ItemStack(Items.field_221613_aO); break;
						case (11): wool = new ItemStack(Items.field_221614_aP); break;
						case (12): wool = new ItemStack(Items.field_221615_aQ); break;
						case (13): wool = new ItemStack(Items.field_221616_aR); break;
						case (14): wool = new ItemStack(Items.field_221617_aS); break;
						case (15): wool = new ItemStack(Items.field_221618_aT); break;
						case (16): wool = new ItemStack((IItemProvider) initBlocks.LLAMA_MISSING_WOOL_BLOCK.get()); break;
						// Colour 0 and any value outside 1 to 16 keep the loot table's own item.
						default: wool = new ItemStack(Items.field_221603_aE);
					}

					// The count and tag are copied so the swap changes only the item, e.g. a stack
					// of 2 becomes 2 of the coloured wool.
					wool.func_190920_e(LOOT.func_190916_E());
					wool.func_77982_d(LOOT.func_77978_p());
					this.func_199701_a_(wool);
				}
			}
			else
			{
				this.func_199701_a_(LOOT);
			}
		}
	}

	@Override
	@Nonnull
	public ActionResultType func_230254_b_(PlayerEntity player, @Nonnull Hand hand)
	{
		// A call for any hand other than the main hand is answered SUCCESS without acting.
		if (hand != Hand.MAIN_HAND)
			return ActionResultType.SUCCESS;
		final ItemStack heldItem = player.func_184586_b(hand);
		// Returning PASS for anything in the shears tag skips both the dye branch and the parent
		// handler.
		if (heldItem.func_77973_b().func_206844_a(Tags.Items.SHEARS))
		{
			return ActionResultType.PASS;
		}
		else if (heldItem.func_77973_b() instanceof DyeItem)
		{
			final DyeColor DYE_COLOUR = ((DyeItem) heldItem.func_77973_b()).func_195962_g();
			// The dye's ordinal becomes the colour, so any dye item recolours the llama at once,
			// even one that is already that colour.
			this.field_70180_af.func_187227_b(iCOLOUR, (byte) DYE_COLOUR.ordinal());
			if (!player.func_184812_l_())
			{
				// One dye is used up unless player.func_184812_l_() is true.
				heldItem.func_190918_g(1);
			}
			// The result depends on field_72995_K, so both sides report the same outcome.
			return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
		}
		else
		{
			// Every other item, including empty hands, goes to the parent llama handler.
			return super.func_230254_b_(player, hand);
		}
	}

	@Override
	@Nullable
	public ILivingEntityData func_213386_a(IServerWorld serverWorld, @Nonnull DifficultyInstance difficultyInstance, @Nonnull SpawnReason reason, @Nullable ILivingEntityData spawnData, @Nullable CompoundNBT NBTtag)
	{
		func_190705_dT();
		func_230273_eI_();
		// The spawn colour is drawn by SheepEntity.func_175510_a with the world's random,
		// replacing the white default set at registration.
		final DyeColor DYE_COLOUR = SheepEntity.func_175510_a(serverWorld.func_201674_k());
		field_70180_af.func_187227_b(iCOLOUR, (byte) DYE_COLOUR.ordinal());
		if (spawnData == null)
			spawnData = new AgeableEntity.AgeableData(0.2F);
		if (spawnData == null)
			spawnData = new AgeableEntity.AgeableData(true);
		// spawnData must be null or an AgeableData, because it is cast without a check.
		final AgeableData AGEABLE_DATA = (AgeableData) spawnData;

		// Sets a negative age (-24000) only when the data allows babies, func_226257_a_() is above
		// zero and a random float falls within func_226262_d_(); with the 0.2F data made above,
		// that is roughly one spawn in five once the count is past zero.
		if (AGEABLE_DATA.func_226261_c_() && AGEABLE_DATA.func_226257_a_() > 0 && this.field_70146_Z.nextFloat() <= AGEABLE_DATA.func_226262_d_())
			func_70873_a(-24000);
		AGEABLE_DATA.func_226260_b_();

		// A Gaussian factor scaled by 0.05 is added as a multiply-base modifier, so most llamas
		// differ by only a few percent on field_233819_b_.
		func_110148_a(Attributes.field_233819_b_).func_233769_c_(new AttributeModifier("Random spawn bonus", this.field_70146_Z.nextGaussian() * 0.05D, AttributeModifier.Operation.MULTIPLY_BASE));

		func_184641_n(this.field_70146_Z.nextFloat() < 0.05F);
		return AGEABLE_DATA;
	}

	/**
	 * Sets the base values of three attributes from the llama's own generators, skipping any
	 * attribute this entity lacks so a missing one causes no null dereference.
	 */
	protected void func_230273_eI_()
	{
		ModifiableAttributeInstance attributeInstance = func_110148_a(Attributes.field_233818_a_);
		if (attributeInstance != null)
			attributeInstance.func_111128_a((double) func_110267_cL());
		attributeInstance = func_110148_a(Attributes.field_233821_d_);
		if (attributeInstance != null)
			attributeInstance.func_111128_a((double) func_110203_cN());
		attributeInstance = func_110148_a(Attributes.field_233830_m_);
		if (attributeInstance != null)
			attributeInstance.func_111128_a(func_110245_cM());
	}

	@Override
	@Nonnull
	public ITextComponent func_200200_C_()
	{
		final ITextComponent MOB_TOOL_TIP = func_200201_e();
		// A custom name is used as is; otherwise the colour is appended from key "colour." plus
		// the number, e.g. colour 16 gives the key "colour.16".
		return MOB_TOOL_TIP != null ? func_233573_b_(MOB_TOOL_TIP) : new StringTextComponent(func_225513_by_().getString() + " (" + new TranslationTextComponent("colour." + this.field_70180_af.func_187225_a(iCOLOUR)).getString() + ")");

	}

	@Override
	public void func_213281_b(@Nonnull CompoundNBT NBTtag)
	{
		super.func_213281_b(NBTtag);
		NBTtag.func_74757_a("Sheared", this.field_70180_af.func_187225_a(iSHEARED));
		NBTtag.func_74774_a("Colour", this.field_70180_af.func_187225_a(iCOLOUR));
		NBTtag.func_74768_a("Timer", this.field_70180_af.func_187225_a(iTIMER));
	}

	@Override
	public void func_70037_a(@Nonnull CompoundNBT NBTtag)
	{
		super.func_70037_a(NBTtag);
		// Each key is read only if present, so a tag without it keeps the value set at
		// registration.
		if (NBTtag.func_74764_b("Sheared"))
			this.field_70180_af.func_187227_b(iSHEARED, NBTtag.func_74767_n("Sheared"));
		if (NBTtag.func_74764_b("Colour"))
			this.field_70180_af.func_187227_b(iCOLOUR, NBTtag.func_74771_c("Colour"));
		if (NBTtag.func_74764_b("Timer"))
			this.field_70180_af.func_187227_b(iTIMER, NBTtag.func_74762_e("Timer"));
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		field_70180_af.func_187214_a(iCOLOUR, (byte) 0); // Default colour to white (0)
		field_70180_af.func_187214_a(iSHEARED, false); // Default "isSheared" to false
		// This draw also sets the regrowth delay used after the first shear, because the countdown
		// starts only once the llama is sheared.
		field_70180_af.func_187214_a(iTIMER, this.field_70170_p.field_73012_v.nextInt(2000) + 2000); // wait 2000-3999 ticks before able to shear again
	}

	@Override
	public LlamaEntity func_241840_a(@Nonnull ServerWorld world, @Nonnull AgeableEntity parent)
	{
		// The child is made from the registered LLAMA type and cast, so that type must create this
		// class.
		final ColourfulLlamaEntity mimic = (ColourfulLlamaEntity) ((EntityType<?>) initEntities.LLAMA.get()).func_200721_a(world);
		if (mimic != null)
		{
			final byte THIS_COLOUR = this.func_184212_Q().func_187225_a(iCOLOUR);
			// Reading iCOLOUR from the partner relies on func_70878_b having limited mates to this
			// class.
			final byte PARENT_COLOUR = parent.func_184212_Q().func_187225_a(iCOLOUR);
			if ((THIS_COLOUR == 2 && PARENT_COLOUR == 15) || (PARENT_COLOUR == 2 && THIS_COLOUR == 15)) // Magenta and black give the missing colour
				mimic.field_70180_af.func_187227_b(iCOLOUR, (byte)16);
			else if (THIS_COLOUR == 16 || PARENT_COLOUR == 16) // With a missing-colour parent, copy one parent's colour, otherwise inherit mix
				mimic.field_70180_af.func_187227_b(iCOLOUR, this.field_70170_p.field_73012_v.nextBoolean() ? THIS_COLOUR : PARENT_COLOUR);
			else
				mimic.field_70180_af.func_187227_b(iCOLOUR, (byte) getOffspringColor(THIS_COLOUR, PARENT_COLOUR).ordinal());

			func_190681_a(parent, mimic);
			// Strength is uniform from 1 to the stronger parent's value, e.g. 1 to 3 when the
			// maximum is 3, and a 3% roll adds one, so 4 is possible.
			int i = this.field_70146_Z.nextInt(Math.max(this.func_190707_dL(), ((ColourfulLlamaEntity) parent).func_190707_dL())) + 1;
			if (this.field_70146_Z.nextFloat() < 0.03F)
				++i;
			mimic.func_190706_p(i);
		}
		return mimic;
	}

	@Override
	public boolean func_70878_b(@Nonnull AnimalEntity mate)
	{
		if (mate == this)
			return false;
		if (!(mate instanceof ColourfulLlamaEntity))
			return false;
		// Mating needs two distinct llamas of this class that both pass func_110200_cJ.
		return this.func_110200_cJ() && ((ColourfulLlamaEntity) mate).func_110200_cJ();
	}

	/**
	 * Mixes two dye ids by putting both dyes into a crafting grid and looking up a matching
	 * crafting recipe. Only a recipe whose output is a dye item decides the colour; with no
	 * recipe, or a non-dye result, one of the two parent colours is picked by a coin flip. Called
	 * only with ids 0 to 15.
	 */
	private DyeColor getOffspringColor(byte colour1, byte colour2)
	{
		final DyeColor DYE_COLOUR_1 = DyeColor.func_196056_a(colour1);
		final DyeColor DYE_COLOUR_2 = DyeColor.func_196056_a(colour2);
		final CraftingInventory MIX_INV = SheepEntity.func_213611_a(DYE_COLOUR_1, DYE_COLOUR_2);
		return this.field_70170_p.func_199532_z().func_215371_a(IRecipeType.field_222149_a, MIX_INV, this.field_70170_p).map((recipe) ->
		{
			return recipe.func_77572_b(MIX_INV);
		}).map(ItemStack::func_77973_b).filter(DyeItem.class::isInstance).map(DyeItem.class::cast).map(DyeItem::func_195962_g).orElseGet(() ->
		{
			return this.field_70170_p.field_73012_v.nextBoolean() ? DYE_COLOUR_1 : DYE_COLOUR_2;
		});
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();

		// Regrowth runs only when field_72995_K is false, and the timer counts only while sheared,
		// so it is frozen otherwise.
		if (!this.field_70170_p.field_72995_K)
		{
			if (this.field_70180_af.func_187225_a(iSHEARED))
			{
				// Decrements by one per call; from the 2000 to 3999 default that is as many calls
				// before the first grass check.
				this.field_70180_af.func_187227_b(iTIMER, (this.field_70180_af.func_187225_a(iTIMER)) - 1);
				if (this.field_70180_af.func_187225_a(iTIMER) <= 0)
				{
					// Wool returns only when the block state from func_233568_aJ_ is in the
					// grass_blocks tag; otherwise the llama stays sheared and checks again later.
					if (this.func_233568_aJ_().func_235714_a_(BlockTags.func_199896_a().func_199910_a(GRASS_BLOCKS)))
					{
						this.field_70180_af.func_187227_b(iSHEARED, false);
						this.field_70180_af.func_187227_b(iTIMER, this.field_70170_p.field_73012_v.nextInt(2000) + 2000); // wait 2000-3999 ticks before able to shear again
					}
					else
					{
						this.field_70180_af.func_187227_b(iTIMER, this.field_70170_p.field_73012_v.nextInt(1000) + 1000); // wait 1000-1999 ticks then check again
					}
				}
			}
		}
	}

	@Override
	public boolean func_230264_L__()
	{
		return true;
	}

	@Override
	public boolean func_82171_bF()
	{
		// Only a LivingEntity returned by func_184179_bs counts, so other entity types yield
		// false.
		return func_184179_bs() instanceof LivingEntity;
	}

	@Override
	public boolean isShearable(@Nonnull ItemStack item, World world, BlockPos pos)
	{
		// All four must hold: func_70089_S, not already sheared, not func_70631_g_, and shearing
		// enabled in the mod configuration.
		return this.func_70089_S() && !this.field_70180_af.func_187225_a(iSHEARED) && !this.func_70631_g_() && ColourfulLlamas.CONFIGURATION.enableShearing.get();
	}

	@Override
	@Nonnull
	public List<ItemStack> onSheared(@Nullable PlayerEntity player, @Nonnull ItemStack item, World world, BlockPos pos, int fortune)
	{
		this.field_70170_p.func_217384_a(null, this, SoundEvents.field_187763_eJ, SoundCategory.PLAYERS, 1.0F, 1.0F);
		// The flag is set before the drops are chosen and the timer is not reset, so regrowth
		// waits for whatever iTIMER holds from registration or the last regrowth.
		this.field_70180_af.func_187227_b(iSHEARED, true);

		final Item LLAMA_WOOL;
		switch (this.field_70180_af.func_187225_a(iCOLOUR))
		{
			case (1): LLAMA_WOOL = Items.field_221604_aF; break;
			case (2): LLAMA_WOOL = Items.field_221605_aG; break;
			case (3): LLAMA_WOOL = Items.field_221606_aH; break;
			case (4): LLAMA_WOOL = Items.field_221607_aI; break;
			case (5): LLAMA_WOOL = Items.field_221608_aJ; break;
			case (6): LLAMA_WOOL = Items.field_221609_aK; break;
			case (7): LLAMA_WOOL = Items.field_221610_aL; break;
			case (8): LLAMA_WOOL = Items.field_221611_aM; break;
			case (9): LLAMA_WOOL = Items.field_221612_aN; break;
			case (10): LLAMA_WOOL = Items.field_221613_aO; break;
			case (11): LLAMA_WOOL = Items.field_221614_aP; break;
			case (12): LLAMA_WOOL = Items.field_221615_aQ; break;
			case (13): LLAMA_WOOL = Items.field_221616_aR; break;
			case (14): LLAMA_WOOL = Items.field_221617_aS; break;
			case (15): LLAMA_WOOL = Items.field_221618_aT; break;
			// Colour 16 yields the LLAMA_MISSING_WOOL item here, whereas the death-drop switch
			// uses the missing-wool block item.
			case (16): LLAMA_WOOL = initItems.LLAMA_MISSING_WOOL.get(); break;
			default: LLAMA_WOOL = Items.field_221603_aE;
		}

		final List<ItemStack> drops = new ArrayList<>();
		// Yields 1 to 3 separate single-item stacks, since nextInt(3) returns 0, 1 or 2.
		final int i = 1 + this.field_70146_Z.nextInt(3);
		for (int j = 0; j < i; j++)
		{
			drops.add(new ItemStack(LLAMA_WOOL));
		}
		return drops;
	}
}
