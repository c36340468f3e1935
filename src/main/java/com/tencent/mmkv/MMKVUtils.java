/*
 * Holds no members, and its private constructor blocks creating instances.
 */
package com.tencent.mmkv;

public final class MMKVUtils {

    private MMKVUtils() {
    }
}
