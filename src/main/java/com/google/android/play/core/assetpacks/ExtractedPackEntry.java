/*
 * Bundles one pack's name, version code, storage method, timestamp and file list; the files list
 * is stored as passed, without a copy.
 */
package com.google.android.play.core.assetpacks;

import java.util.List;

final class ExtractedPackEntry {
    final String name;
    final long versionCode;
    /**
     * The only non-final field, so it can be reassigned after construction.
     */
    @com.google.android.play.core.assetpacks.CsHundredExtrinsic.BloodCountryCervical_2 int packStorageMethod;
    final long timestamp;
    final List<PackFileInfo> files;

    ExtractedPackEntry(String name, long versionCode,
                       @com.google.android.play.core.assetpacks.CsHundredExtrinsic.BloodCountryCervical_2 int packStorageMethod, long timestamp,
                       List<PackFileInfo> files) {
        this.name = name;
        this.versionCode = versionCode;
        this.packStorageMethod = packStorageMethod;
        this.timestamp = timestamp;
        this.files = files;
    }
}
