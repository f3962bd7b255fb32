/*
 * Registers two entity types, a nametag and Fried Steve, through a DeferredRegister. On the mod
 * bus it also gives Fried Steve its attribute set when EntityAttributeCreationEvent fires, which
 * requires FRIED_STEVE to be registered by then.
 */
package solvarel.sscary.common.registry;

import solvarel.sscary.SScary;
import solvarel.sscary.common.entity.entity.friedsteve.EntityFriedSteve;
import solvarel.sscary.common.entity.misc.nametag.EntityNametag;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class SScaryEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, SScary.MODID);

    public static final DeferredHolder<EntityType<?>, EntityType<EntityNametag>> NAMETAG = ENTITIES.register("nametag",
            () -> EntityType.Builder.<EntityNametag>of(EntityNametag::new, MobCategory.MISC).sized(0.0F, 0.0F).build("nametag"));
    public static final DeferredHolder<EntityType<?>, EntityType<EntityFriedSteve>> FRIED_STEVE = ENTITIES.register("fried_steve",
            () -> EntityType.Builder.<EntityFriedSteve>of(EntityFriedSteve::new, MobCategory.MONSTER).sized(0.6F, 1.8F).build("fried_steve"));

    @SubscribeEvent
    private static void registerAttributes(EntityAttributeCreationEvent event) {
        // Without this entry the Fried Steve type would have no attributes, since createAttributes
        // supplies them only here.
        event.put(FRIED_STEVE.get(), EntityFriedSteve.createAttributes().build());
    }
}
