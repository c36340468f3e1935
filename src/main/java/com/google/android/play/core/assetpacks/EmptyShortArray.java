package com.google.android.play.core.assetpacks;

// Shared instance created without a backing array.
final class EmptyShortArray {
    /**
     * Holds no backing array, so callers must not read elements from it.
     */
    static final LowLitersTraveled EMPTY = new LowLitersTraveled((short[]) null);
}
