/*
 * Pairs a GamutPanningComposer with a nullable list of PurchaseHistoryRecord objects and returns
 * each through its own getter.
 */
package com.android.billingclient.api;

import androidx.annotation.Nullable;

import java.util.List;

final class FlushWritingSeventeen {
    private final List<PurchaseHistoryRecord> records;
    private final GamutPanningComposer request;

    /**
     * The list reference is stored exactly as passed and is never copied, so a null list stays
     * null and later changes to the caller's list show through the getter.
     */
    FlushWritingSeventeen(GamutPanningComposer request, @Nullable List<PurchaseHistoryRecord> list) {
        this.records = list;
        this.request = request;
    }

    final List<PurchaseHistoryRecord> BloodCountryCervical() {
        return this.records;
    }

    final GamutPanningComposer TreeJumpedRectangular() {
        return this.request;
    }
}
