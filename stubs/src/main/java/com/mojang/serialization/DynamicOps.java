// Stand-in: only what sscary calls.
package com.mojang.serialization;

import java.util.*;
import java.util.stream.*;

public interface DynamicOps<T> {
	T createString(String value);
	T createList(Stream<T> values);
	T createMap(Map<T, T> map);
	/**
	 * These getters return values directly; the library's wrap them in DataResult.
	 */
	String getStringValue(T input);
	Stream<T> getStream(T input);
	MapLike<T> getMap(T input);
}
