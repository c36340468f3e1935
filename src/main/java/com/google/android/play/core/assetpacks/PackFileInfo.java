/*
 * Records one file of a pack: its path, checksum and long size, a list of OrInvalidAccessible
 * values, and an int offset and length, all fixed at construction.
 */
package com.google.android.play.core.assetpacks;

import java.util.List;

final class PackFileInfo {
    final String path;
    final String checksum;
    final long size;
    final List<OrInvalidAccessible> ranges;
    final int offset;
    final int length;

    PackFileInfo(String path, String checksum, long size, List<OrInvalidAccessible> ranges, int offset, int length) {
        this.path = path;
        this.checksum = checksum;
        this.size = size;
        this.ranges = ranges;
        this.offset = offset;
        this.length = length;
    }
}
