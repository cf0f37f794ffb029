/*
 * Intercepts every entity joining a level and swaps each plain llama for a ColourfulLlamaEntity
 * built from the original's saved tag; colourful and trader llamas join unchanged.
 */
package calmedex.colourfulllamas.events;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.horse.Llama;
import net.minecraft.world.entity.animal.horse.TraderLlama;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import calmedex.colourfulllamas.entities.ColourfulLlamaEntity;
import calmedex.colourfulllamas.init.initEntities;

@Mod.EventBusSubscriber(modid = "colourfulllamas")
public class CommonEvents {

	@SubscribeEvent
	public static void onSpawn(EntityJoinLevelEvent event) {

		// Checked before the Llama branch, so the colourful llama this handler adds joins
		// unchanged.
		if (event.getEntity() instanceof ColourfulLlamaEntity) return;
		if (event.getEntity() instanceof TraderLlama) return;

		// Replace a plain llama with a colourful one carrying over its saved data (minus the UUID)
		if (event.getEntity() instanceof Llama) {
			// The plain llama is cancelled even if mimic is null, so then no llama appears.
			event.setCanceled(true);
			ColourfulLlamaEntity mimic = initEntities.LLAMA.get().m_20615_(event.getLevel());
			if (mimic != null) {
				CompoundTag compoundTag = event.getEntity().m_20240_(new CompoundTag());
				// Removing UUID keeps mimic's own identifier rather than the cancelled entity's.
				compoundTag.m_128473_("UUID");
				mimic.m_20258_(compoundTag);
				event.getLevel().m_7967_(mimic);
			}


		}

	}

}
