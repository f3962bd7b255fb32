/*
 * Rewrites the first float local that LivingEntity.travel stores, passing it through every active
 * SlipperinessScript when the entity is a player. Scripts come from ClientData on the client or
 * when no server exists, otherwise from the server's WorldData.
 */
package solvarel.sscary.mixin;

import solvarel.sscary.common.data.INewScriptsData;
import solvarel.sscary.common.data.client.ClientData;
import solvarel.sscary.common.data.server.WorldData;
import solvarel.sscary.common.script.Script;
import solvarel.sscary.common.script.randomevent.SlipperinessScript;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(LivingEntity.class)
public abstract class MixinLivingEntity extends Entity {
	
	/**
	 * Only needed so this subclass of Entity compiles with a constructor matching Entity's.
	 */
	public MixinLivingEntity(EntityType<?> entityType, Level level) {
		super(entityType, level);
	}

	/**
	 * ordinal 0 with STORE targets the first float local stored in travel, and the returned value
	 * replaces it.
	 */
	@ModifyVariable(
			method = "travel",
			at = @At("STORE"),
			ordinal = 0)
	private float modifyFriction(float og) {
		// The cast through Object is required because the compiler only sees this mixin class, not
		// the LivingEntity it is applied to.
		if (((LivingEntity)(Object)this) instanceof Player player) {
			MinecraftServer server = player.getServer();
			
			// getServer can be null, so that case falls back to client data just as a client-side
			// level does.
			INewScriptsData data = player.level().isClientSide() || server == null ? 
					ClientData.get().scripts :
					WorldData.get(server).newScripts;
			
			// Scripts are applied in list order, each one receiving the previous result, so two
			// active SlipperinessScripts compound.
			for (Script script : data.getScripts()) {
				if (script instanceof SlipperinessScript slipperinessScript) {
					og = slipperinessScript.applyEffect(player, og);
				}
			}
		}
		
		// Non-player entities get the original value back unchanged.
		return og;
	}
}
