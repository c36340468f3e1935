/*
 * Mutable slot for one PendingIntent that starts as null and is cleared by setting null; it has no
 * synchronization.
 */
package com.google.android.play.core.assetpacks;

import android.app.PendingIntent;

import androidx.annotation.Nullable;

final class PendingIntentHolder {
    @Nullable private PendingIntent pendingIntent;

    @Nullable
    final PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }

    final void setPendingIntent(@Nullable PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
