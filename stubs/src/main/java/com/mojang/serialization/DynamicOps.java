// Stand-in for DataFixerUpper: only what sscary calls.
package com.mojang.serialization;

import java.util.Map;
import java.util.stream.Stream;

/** A data format (e.g. NBT) a Codec writes to and reads from. */
public interface DynamicOps<T> {
    T createString(String value);
    T createBoolean(boolean value);
    T createList(Stream<T> values);
    T createMap(Map<T, T> map);
    DataResult<String> getStringValue(T input);
    DataResult<Boolean> getBooleanValue(T input);
    DataResult<Stream<T>> getStream(T input);
    DataResult<MapLike<T>> getMap(T input);
}
