// Stand-in: only what sscary calls.
package net.neoforged.neoforge.client.event;

import com.mojang.blaze3d.shaders.*;
import net.neoforged.bus.api.*;

public abstract class ViewportEvent extends Event {
	float partialTick;
	/**
	 * Keeps only the partial tick; NeoForge's event also carries renderer and camera.
	 */
	protected ViewportEvent(float partialTick) { this.partialTick = partialTick; }
	public float getPartialTick() { return partialTick; }
	public static class RenderFog extends ViewportEvent implements ICancellableEvent {
		float nearPlaneDistance, farPlaneDistance;
		FogShape fogShape;
		/**
		 * NeoForge also passes the fog mode, which this stub omits.
		 */
		public RenderFog(float partialTick, float nearPlaneDistance, float farPlaneDistance, FogShape fogShape) {
			super(partialTick);
			this.nearPlaneDistance = nearPlaneDistance;
			this.farPlaneDistance = farPlaneDistance;
			this.fogShape = fogShape;
		}
		public float getNearPlaneDistance() { return nearPlaneDistance; }
		public void setNearPlaneDistance(float v) { nearPlaneDistance = v; }
		public float getFarPlaneDistance() { return farPlaneDistance; }
		public void setFarPlaneDistance(float v) { farPlaneDistance = v; }
		public FogShape getFogShape() { return fogShape; }
		public void setFogShape(FogShape v) { fogShape = v; }
	}
	public static class ComputeFogColor extends ViewportEvent {
		float red, green, blue;
		public ComputeFogColor(float partialTick, float red, float green, float blue) {
			super(partialTick);
			this.red = red;
			this.green = green;
			this.blue = blue;
		}
		public float getRed() { return red; }
		public void setRed(float v) { red = v; }
		public float getGreen() { return green; }
		public void setGreen(float v) { green = v; }
		public float getBlue() { return blue; }
		public void setBlue(float v) { blue = v; }
	}
}
