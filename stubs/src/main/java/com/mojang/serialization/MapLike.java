// Stand-in for DataFixerUpper: only what sscary calls.
package com.mojang.serialization;

public interface MapLike<T> {
    /** The value under that key, or null. */
    T get(String key);
}
