// Stand-in for Minecraft 1.21.1: only what sscary calls (and the types the stand-in host makes). The vanilla
// animals are plain Animal (wolves TamableAnimal).
package net.minecraft.world.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = register("player", Builder.<Player>createNothing(MobCategory.MISC).sized(0.6f, 1.8f));
    public static final EntityType<LightningBolt> LIGHTNING_BOLT = register("lightning_bolt", Builder.of(LightningBolt::new, MobCategory.MISC).sized(0, 0));
    public static final EntityType<ItemEntity> ITEM = register("item", Builder.<ItemEntity>of((type, level) -> new ItemEntity(type, level), MobCategory.MISC).sized(0.25f, 0.25f));
    public static final EntityType<Animal> COW = register("cow", Builder.of(Animal::new, MobCategory.CREATURE).sized(0.9f, 1.4f));
    public static final EntityType<Animal> PIG = register("pig", Builder.of(Animal::new, MobCategory.CREATURE).sized(0.9f, 0.9f));
    public static final EntityType<Animal> SHEEP = register("sheep", Builder.of(Animal::new, MobCategory.CREATURE).sized(0.9f, 1.3f));
    public static final EntityType<Animal> CHICKEN = register("chicken", Builder.of(Animal::new, MobCategory.CREATURE).sized(0.4f, 0.7f));
    public static final EntityType<Animal> RABBIT = register("rabbit", Builder.of(Animal::new, MobCategory.CREATURE).sized(0.4f, 0.5f));
    public static final EntityType<Animal> OCELOT = register("ocelot", Builder.of(Animal::new, MobCategory.CREATURE).sized(0.6f, 0.7f));
    public static final EntityType<TamableAnimal> WOLF = register("wolf", Builder.of(TamableAnimal::new, MobCategory.CREATURE).sized(0.6f, 0.85f));

    private final EntityFactory<T> factory;
    private final float width, height;
    private final String name;

    private EntityType(Builder<T> b, String name) {
        this.factory = b.factory;
        this.width = b.width;
        this.height = b.height;
        this.name = name;
    }

    private static <T extends Entity> EntityType<T> register(String name, Builder<T> builder) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(name), builder.build(name));
    }

    public T create(Level level) { return factory.create(this, level); }
    public float getWidth() { return width; }
    public float getHeight() { return height; }

    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
        return id == null ? "entity." + name : "entity." + id.getNamespace() + "." + id.getPath().replace('/', '.');
    }

    public Component getDescription() { return Component.translatable(getDescriptionId()); }

    @Override
    public String toString() { return getDescriptionId(); }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6f, height = 1.8f;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
        }

        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }
        public static <T extends Entity> Builder<T> createNothing(MobCategory category) { return new Builder<>((type, level) -> null, category); }

        public Builder<T> sized(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public EntityType<T> build(String name) { return new EntityType<>(this, name); }
    }
}
