/*
 * Callback that receives a single GamutPanningComposer.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public interface NowLegacyContained {
    void AnonRebuildCurrently(@NonNull GamutPanningComposer purchaseRequest);
}
