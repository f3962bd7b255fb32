// Stand-in: only what sscary calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;

/**
 * In this stub each listed type gets the same living defaults, so a chicken has 20 max health,
 * unlike Minecraft's per-type values.
 */
public class DefaultAttributes {
	private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();
	static { for (var type : List.of(EntityType.PLAYER, EntityType.COW, EntityType.PIG, EntityType.SHEEP, EntityType.CHICKEN)) SUPPLIERS.put(type, LivingEntity.createLivingAttributes().build()); }

	public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) { return SUPPLIERS.get(type); }
	public static void standInPut(EntityType<?> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }
}
