/*
 * Holds asset-only update settings in a string-keyed map. isAssetOnlyUpdates writes the default of
 * false to the "assetOnlyUpdates" entry whenever the initialized flag is unset, then reads that
 * entry back; both methods lock on the instance.
 */
package com.google.android.play.core.common;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AssetOnlyUpdateSettings {
    private final Map<String, Object> settings = new HashMap();
    private final AtomicBoolean initialized = new AtomicBoolean(false);

    private synchronized void setDefaults() {
        settings.put("assetOnlyUpdates", Boolean.FALSE);
    }

    public synchronized boolean isAssetOnlyUpdates() {
        if (!initialized.get()) {
            setDefaults();
        }

        Object value = settings.get("assetOnlyUpdates");
        // A missing or non-Boolean entry reads as false instead of failing the cast.
        if (!(value instanceof Boolean)) {
            return false;
        }

        return (Boolean) value;
    }
}
