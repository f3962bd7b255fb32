// Stand-in: only what sscary calls.
package net.minecraft.client;

public class Options {
	public CameraType getCameraType() { return CameraType.FIRST_PERSON; }
}
