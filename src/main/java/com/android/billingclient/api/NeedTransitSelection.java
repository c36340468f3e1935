/*
 * Callback that receives a GamutPanningComposer together with a list of SkuDetails that may be
 * null.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface NeedTransitSelection {
    void PribeZo(@NonNull GamutPanningComposer purchaseRequest, @Nullable List<SkuDetails> list);
}
