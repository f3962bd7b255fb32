// Stand-in: only what sscary calls.
package net.neoforged.neoforge.client.event;

import com.mojang.blaze3d.shaders.*;
import net.neoforged.bus.api.*;

public abstract class ViewportEvent extends Event {
	private final float partialTick;

	protected ViewportEvent(float partialTick) { this.partialTick = partialTick; }

	public float getPartialTick() { return partialTick; }

	public static class RenderFog extends ViewportEvent implements ICancellableEvent {
		private float nearPlaneDistance, farPlaneDistance;
		private FogShape fogShape;

		public RenderFog(float partialTick, float nearPlaneDistance, float farPlaneDistance, FogShape fogShape) {
			super(partialTick);
			this.nearPlaneDistance = nearPlaneDistance;
			this.farPlaneDistance = farPlaneDistance;
			this.fogShape = fogShape;
		}

		public float getNearPlaneDistance() { return nearPlaneDistance; }
		public void setNearPlaneDistance(float distance) { nearPlaneDistance = distance; }
		public float getFarPlaneDistance() { return farPlaneDistance; }
		public void setFarPlaneDistance(float distance) { farPlaneDistance = distance; }
		public FogShape getFogShape() { return fogShape; }
		public void setFogShape(FogShape shape) { fogShape = shape; }
	}

	public static class ComputeFogColor extends ViewportEvent {
		private float red, green, blue;

		public ComputeFogColor(float partialTick, float red, float green, float blue) {
			super(partialTick);
			this.red = red;
			this.green = green;
			this.blue = blue;
		}

		public float getRed() { return red; }
		public void setRed(float red) { this.red = red; }
		public float getGreen() { return green; }
		public void setGreen(float green) { this.green = green; }
		public float getBlue() { return blue; }
		public void setBlue(float blue) { this.blue = blue; }
	}
}
