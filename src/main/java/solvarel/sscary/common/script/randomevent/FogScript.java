/*
 * Produces a stretch of heavy, pale fog that fades in and out. The server picks totalTime in
 * onStart and ends the script once elapsedTime reaches it, while both sides advance elapsedTime in
 * tick. Both values are marked sync. The render hooks use getFade to blend the current fog
 * distances and colour toward a near spherical fog ending at 20 blocks and a light grey-blue
 * colour.
 */
package solvarel.sscary.common.script.randomevent;

import com.mojang.blaze3d.shaders.FogShape;

import solvarel.sscary.api.util.MathUtil;
import solvarel.sscary.common.registry.SScaryScripts;
import solvarel.sscary.common.script.Script;
import solvarel.sscary.common.script.variable.IntegerVariable;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Mth;
import net.neoforged.neoforge.client.event.ViewportEvent;

/**
 * A period of heavy fog
 */
public class FogScript extends Script {
    private final IntegerVariable totalTime = IntegerVariable.create().save("totalTime").sync().define(this);
    private final IntegerVariable elapsedTime = IntegerVariable.create().save("elapsedTime").sync().define(this);
    
    public FogScript(MinecraftServer server) {
        super(SScaryScripts.FOG.get(), server);
    }
    
    public FogScript(int clientId) {
        super(SScaryScripts.FOG.get(), clientId);
    }
    
    @Override
    public void onStart() {
        if(!clientSide) {
            // nextInt(12001) returns 0 to 12000, so the fog lasts 12000 to 24000 ticks.
            totalTime.set(random.nextInt(12001) + 12000);
        }
    }
    
    @Override
    public void tick() {
        if(!clientSide) {
            if(elapsedTime.get() >= totalTime.get()) {
                end();
                return;
            }
        }
        
        // Runs on both sides, unlike the end check above.
        elapsedTime.set(elapsedTime.get() + 1);
    }
    
    @Override
    public void modifyFog(ViewportEvent.RenderFog event) {
        double fade = getFade(event.getPartialTick());
        event.setNearPlaneDistance(Mth.lerp((float) fade, event.getNearPlaneDistance(), 0));
        event.setFarPlaneDistance(Mth.lerp((float) fade, event.getFarPlaneDistance(), 20));
        event.setFogShape(FogShape.SPHERE);
        // NeoForge's RenderFog event applies the changed plane distances and shape only when it is
        // cancelled.
        event.setCanceled(true);
    }
    
    @Override
    public void modifyFogColor(ViewportEvent.ComputeFogColor colors) {
        double fade = getFade(colors.getPartialTick());
        colors.setRed(Mth.lerp((float) fade, colors.getRed(), 0.7f));
        colors.setGreen(Mth.lerp((float) fade, colors.getGreen(), 0.7f));
        colors.setBlue(Mth.lerp((float) fade, colors.getBlue(), 0.75f));
    }
    
    private double getFade(double partialTicks) {
        // Example: with total 12000, elapsed 400 and partial tick 0, fadeIn is 0.5 and fadeOut is
        // 14.5, so the minimum 0.5 is eased; fade is full from 800 ticks in until 800 ticks before
        // the end.
        double fadeIn = (partialTicks + elapsedTime.get()) / 800D;
        double fadeOut = (totalTime.get() - (partialTicks + elapsedTime.get()))/ 800D;
        
        // Clamping keeps the eased input within 0 to 1 at both edges of the span.
        return MathUtil.ease(Math.clamp(Math.min(fadeIn, fadeOut), 0, 1));
    }
}
