/*
 * Callback that receives a GamutPanningComposer together with a list of PurchaseHistoryRecord
 * objects that may be null.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface PairLinkingKilobytes {
    void JsDoubleAbsolute(@NonNull GamutPanningComposer purchaseRequest, @Nullable List<PurchaseHistoryRecord> list);
}
