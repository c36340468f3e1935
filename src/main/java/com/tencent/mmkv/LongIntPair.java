/*
 * Holds a mutable pair of a long value and an int count.
 */
package com.tencent.mmkv;

public final class LongIntPair {
    public long value;
    public int count;

    public LongIntPair(long value, int count) {
        this.value = value;
        this.count = count;
    }
}
