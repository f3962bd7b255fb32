// Stand-in: only what sscary calls.
package net.minecraft.client;

public enum CameraType {
	FIRST_PERSON
}
