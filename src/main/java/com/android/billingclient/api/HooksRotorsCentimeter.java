/*
 * Callback that receives a GamutPanningComposer together with a list of Purchase objects that may
 * be null.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface HooksRotorsCentimeter {
    void StopTestingIterations(@NonNull GamutPanningComposer purchaseRequest, @Nullable List<Purchase> list);
}
