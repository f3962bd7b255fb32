// Stand-in: only what sscary calls.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

/**
 * In this stub, Builder.of drops the MobCategory and build ignores its name and returns the one
 * type it holds, unlike Minecraft, where each built EntityType keeps its category.
 */
public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = register("player", (t, l) -> null, 0.6f, 1.8f);
	public static final EntityType<LightningBolt> LIGHTNING_BOLT = register("lightning_bolt", LightningBolt::new, 0, 0);
	public static final EntityType<ItemEntity> ITEM = register("item", ItemEntity::new, 0.25f, 0.25f);
	public static final EntityType<Animal> COW = register("cow", Animal::new, 0.9f, 1.4f);
	public static final EntityType<Animal> PIG = register("pig", Animal::new, 0.9f, 0.9f);
	public static final EntityType<Animal> SHEEP = register("sheep", Animal::new, 0.9f, 1.3f);
	public static final EntityType<Animal> CHICKEN = register("chicken", Animal::new, 0.4f, 0.7f);
	public static final EntityType<Animal> RABBIT = register("rabbit", Animal::new, 0.4f, 0.5f);
	public static final EntityType<Animal> OCELOT = register("ocelot", Animal::new, 0.6f, 0.7f);
	public static final EntityType<TamableAnimal> WOLF = register("wolf", TamableAnimal::new, 0.6f, 0.85f);

	private final EntityFactory<T> factory;
	final float width, height;

	private EntityType(EntityFactory<T> factory, float width, float height) {
		this.factory = factory;
		this.width = width;
		this.height = height;
	}

	private static <T extends Entity> EntityType<T> register(String name, EntityFactory<T> factory, float width, float height) {
		return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(name), new EntityType<>(factory, width, height));
	}

	public T create(Level level) { return factory.create(this, level); }

	public Component getDescription() { return Component.translatable("entity." + BuiltInRegistries.ENTITY_TYPE.getKey(this).toString().replace(':', '.')); }

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private EntityType<T> type;

		private Builder(EntityFactory<T> factory) { type = new EntityType<>(factory, 0, 0); }

		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }

		public Builder<T> sized(float width, float height) {
			type = new EntityType<>(type.factory, width, height);
			return this;
		}

		public EntityType<T> build(String name) { return type; }
	}
}
