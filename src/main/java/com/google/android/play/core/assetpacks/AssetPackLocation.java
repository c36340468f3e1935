/*
 * Holds an immutable triple of a storage-method int, a path and an assets path. The three
 * overridden BloodCountryCervical_2 accessors expose these values, and equals, hashCode and
 * toString give the class value semantics.
 */
package com.google.android.play.core.assetpacks;

import androidx.annotation.Nullable;

final class AssetPackLocation extends BloodCountryCervical_2 {
    private final int packStorageMethod;
    private final String path;
    private final String assetsPath;

    /**
     * Either string may be null; the accessors return it unchanged, and equals, hashCode and
     * toString each handle the null case.
     */
    AssetPackLocation(int packStorageMethod, @Nullable String path, @Nullable String assetsPath) {
        this.packStorageMethod = packStorageMethod;
        this.path = path;
        this.assetsPath = assetsPath;
    }

    @Override
    @Nullable
    public final String BloodCountryCervical() {
        return assetsPath;
    }

    @Override
    @Nullable
    public final String NodeSensorTransformed() {
        return path;
    }

    @Override
    public final @com.google.android.play.core.assetpacks.CsHundredExtrinsic.PribeZo_2 int StopTestingIterations() {
        return packStorageMethod;
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the other object's accessors, so any BloodCountryCervical_2 holding the
        // same int and equal strings counts as equal, not only another AssetPackLocation.
        if (o instanceof BloodCountryCervical_2) {
            BloodCountryCervical_2 that = (BloodCountryCervical_2) o;
            return (packStorageMethod == that.StopTestingIterations()) &&
                    (path == null ? that.NodeSensorTransformed() == null : path.equals(that.NodeSensorTransformed())) &&
                    (assetsPath == null ? that.BloodCountryCervical() == null :
                            assetsPath.equals(that.BloodCountryCervical()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 1000003 and XORs in each field in turn, letting int overflow wrap; a null
        // string contributes 0, matching equals, where two nulls are equal.
        int h = 1;
        h *= 1000003;
        h ^= packStorageMethod;
        h *= 1000003;
        h ^= (path == null) ? 0 : path.hashCode();
        h *= 1000003;
        h ^= (assetsPath == null) ? 0 : assetsPath.hashCode();
        return h;
    }

    @Override
    public final java.lang.String toString() {
        return "AssetPackLocation{"
                + "packStorageMethod=" + packStorageMethod + ", "
                + "path=" + path + ", "
                + "assetsPath=" + assetsPath
                + "}";
    }
}
