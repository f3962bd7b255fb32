// Stand-in: only what sscary calls.
package net.minecraft.client;

public class Options {
	private final CameraType cameraType = CameraType.FIRST_PERSON;

	public CameraType getCameraType() {
		return cameraType;
	}
}
