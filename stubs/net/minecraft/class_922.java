// Minecraft stand-in: LivingEntityRenderer: asks for the layer of its texture, then runs its features
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
	private final M model;
	private final List<class_3887<T, M>> features = new ArrayList<>();

	public class_922(class_5617.class_5618 context, M model, float shadowRadius) {
		this.model = model;
	}

	protected final boolean method_4046(class_3887<T, M> feature) {
		return features.add(feature);
	}

	@Override
	public M method_4038() {
		return model;
	}

	public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		// Skips posing the model, unlike Minecraft.
		model.method_2828(matrices, vertexConsumers.getBuffer(class_1921.method_23578(method_3931(entity))), light, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
		for (class_3887<T, M> feature : features) {
			// Limb, head and age values are zero here.
			feature.method_4199(matrices, vertexConsumers, light, entity, 0.0F, 0.0F, tickDelta, 0.0F, 0.0F, 0.0F);
		}
	}
}
