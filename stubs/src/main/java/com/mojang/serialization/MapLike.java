// Stand-in: only what sscary calls.
package com.mojang.serialization;

public interface MapLike<T> {
	T get(String key);
}
